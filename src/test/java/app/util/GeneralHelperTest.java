/*
 * Tests how GeneralHelper parses a settings JSON, in which only the features object is required,
 * and how it places a tab indicator under a tab's content. The indicator cases run in Robolectric
 * with the app theme.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import com.dorvetor.voicerecorder.audiorecorder.R;
import com.google.android.material.tabs.TabLayout;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import settings.AppSettings;
import tabs.ContentTabView;

/** GeneralHelper's settings JSON and tab indicator bounds. */
@RunWith(RobolectricTestRunner.class)
public class GeneralHelperTest {
  private final GeneralHelper helper = new GeneralHelper();

  @Test
  public void settingsTakeDefaultsForAllButFeatures() throws JSONException {
    long before = System.currentTimeMillis();
    AppSettings settings = helper.parseSettings(helper, new JSONObject("{\"features\":{\"collect_anrs\":true}}"));
    // Without expires_at, the expiry is one hour after the parse, so it must fall between the two
    // clock readings plus 3,600,000 ms.
    assertTrue(settings.expiresAtMillis >= before + 3_600_000L && settings.expiresAtMillis <= System.currentTimeMillis() + 3_600_000L);
    assertEquals(8, settings.session.maxCustomExceptionEvents);
    // collectReports keeps its default of true, while collectAnrs comes from the JSON.
    assertTrue(settings.features.collectReports && settings.features.collectAnrs);
    assertEquals(10.0, settings.onDemandUploadRatePerMinute, 0);
    assertEquals(1.2, settings.onDemandBackoffBase, 0);
    assertEquals(60, settings.onDemandBackoffStepDurationSeconds);
  }

  @Test
  public void settingsNeedFeaturesAndKeepExpiresAtAsGiven() throws JSONException {
    // A JSON without features fails outright.
    assertThrows(JSONException.class, () -> helper.parseSettings(helper, new JSONObject("{\"cache_duration\":5}")));
    JSONObject json = new JSONObject("{\"expires_at\":1234,\"session\":{\"max_custom_exception_events\":3},\"features\":{}}");
    AppSettings settings = helper.parseSettings(helper, json);
    // An explicit expires_at is used as is, not added to the current time.
    assertEquals(1234L, settings.expiresAtMillis);
    assertEquals(3, settings.session.maxCustomExceptionEvents);
    assertFalse(settings.features.collectAnrs);
  }

  @Test
  public void indicatorSpansContentOfAtLeast24dpAtTheTabCentre() {
    ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    TabLayout tabs = new TabLayout(context);
    tabs.setTabIndicatorFullWidth(false);
    ContentTabView tab = new ContentTabView(context);
    View label = new View(context);
    tab.addView(label);
    tab.layout(100, 0, 300, 40);
    label.layout(0, 10, 10, 30);
    RectF bounds = GeneralHelper.getIndicatorBounds(tabs, tab);
    // The label is only 10 px wide, so the indicator widens to the 24 dp minimum. At Robolectric's
    // default density that is 24 px, centred on the tab's middle: 200 − 12 = 188 and 200 + 12 =
    // 212. The top, 10, is the label's top.
    assertEquals(188, bounds.left, 0);
    assertEquals(212, bounds.right, 0);
    assertEquals(10, bounds.top, 0);
    assertEquals(new RectF(), GeneralHelper.getIndicatorBounds(tabs, null));

    View plain = new View(context);
    plain.layout(300, 0, 500, 40);
    ColorDrawable indicator = new ColorDrawable();
    indicator.setBounds(0, 36, 0, 40);
    helper.updateIndicatorBounds(tabs, tab, plain, 0.25f, indicator);
    // The indicator sits a quarter of the way from the tab's 188–212 to the plain view's full
    // 300–500: 188 + 0.25 × 112 = 216 and 212 + 0.25 × 288 = 284. Top and bottom stay at 36 and
    // 40.
    assertEquals(new android.graphics.Rect(216, 36, 284, 40), indicator.getBounds());
  }
}
