/*
 * Inflates the generated view bindings and checks that each field points at the view with its own
 * id. The inflater's context is wrapped in AppTheme, so the layouts inflate with the app's theme
 * rather than the bare application context.
 */
package com.dorvetor.voicerecorder.audiorecorder.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dorvetor.voicerecorder.audiorecorder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The layouts, R and the first commit's bindings meet under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflationTest {
  private final LayoutInflater inflater = LayoutInflater.from(
      new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

  @Test
  public void recordDetailBindsEveryLabelToItsOwnView() {
    // Inflating without a parent gives the layout's own root.
    DialogRecordDetailBinding binding = DialogRecordDetailBinding.inflate(inflater);
    assertTrue(binding.getRoot() instanceof FrameLayout);
    assertEquals("Sample rate", binding.lblSampleRate.getText().toString());
    assertEquals(R.id.tv_lastModified, binding.tvLastModified.getId());
    assertEquals(R.id.tv_tag, binding.tvTag.getId());
    // Label and value must be separate views; if they shared an id, these would be the same
    // object.
    assertNotSame(binding.tvName, binding.lblName);
  }

  @Test
  public void mergeLayoutIsBoundUnderItsParent() {
    FrameLayout parent = new FrameLayout(inflater.getContext());
    // A merge layout has no root of its own, so inflate needs the parent, and the binding's root
    // is that parent.
    LayoutToolbarBinding binding = LayoutToolbarBinding.inflate(inflater, parent);
    assertSame(parent, binding.getRoot());
    assertEquals(R.id.btn_back, binding.btnBack.getId());
  }

  @Test
  public void missingViewIsNamedInTheError() {
    FrameLayout empty = new FrameLayout(inflater.getContext());
    try {
      // Binding to a view that lacks the expected children throws NullPointerException. The
      // message ends with the resource name of the missing id, here btn_ok.
      DialogRecordDetailBinding.bind(empty);
      throw new AssertionError("bound an empty view");
    } catch (NullPointerException e) {
      assertTrue(e.getMessage(), e.getMessage().endsWith("id/btn_ok"));
    }
  }
}
