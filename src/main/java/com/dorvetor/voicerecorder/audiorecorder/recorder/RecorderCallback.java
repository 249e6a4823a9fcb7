/*
 * Serves a recorder fragment both as a lifecycle Observer and as an activity-result callback,
 * forwarding each value to a static handler on RecorderFragment. The type fixed at construction
 * picks which observer handler runs; the activity result always goes to onPermissionsResult as a
 * Map.
 */
package com.dorvetor.voicerecorder.audiorecorder.recorder;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;


import java.util.Map;

public final class RecorderCallback implements Observer, ActivityResultCallback {
  public final int type;

  public final RecorderFragment fragment;

  public RecorderCallback(RecorderFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final void onActivityResult(Object result) {
    RecorderFragment.onPermissionsResult(fragment, (Map) result);
  }

  @Override
  public final void onChanged(Object value) {
    switch (this.type) {
      case 1:
          RecorderFragment.onSecondaryFlagChanged(fragment, (Boolean) value);
          break;
      case 2:
          RecorderFragment.onDataChanged(fragment, (kotlin.Pair) value);
          break;
      // Any type other than 1 or 2, including 0, goes to the primary flag handler.
      default:
          RecorderFragment.onPrimaryFlagChanged(fragment, (Boolean) value);
          break;
    }
  }
}
