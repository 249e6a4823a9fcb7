/*
 * Acts as both an activity-result callback and a LiveData observer for SettingsFragment,
 * forwarding to a static handler chosen by kind. As a result callback, kind 0 treats the result as
 * a permission Boolean and any other kind as an ActivityResult. As an observer, kind 2 goes to the
 * state handler and every other kind to the status handler.
 */
package com.dorvetor.voicerecorder.audiorecorder.settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

public final class SettingsResultListener implements ActivityResultCallback, Observer {
    // Selects which fragment handler the result or observed value is forwarded to.
    public final int kind;
    public final SettingsFragment fragment;

    public SettingsResultListener(SettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 0:
                SettingsFragment.onPermissionResult(fragment, (Boolean) result);
                return;
            default:
                SettingsFragment.onActivityResultReceived(fragment, (ActivityResult) result);
                return;
        }
    }

    @Override
    public final void onChanged(Object value) {
        // The cast runs before the switch, so a non-Boolean value fails whatever the kind.
        Boolean bool = (Boolean) value;
        switch (kind) {
            case 2:
                SettingsFragment.onStateChanged(fragment, bool);
                return;
            default:
                SettingsFragment.onStatusChanged(fragment, bool);
                return;
        }
    }
}
