/*
 * Routes CompoundButton checked changes to one of three static SettingsFragment handlers, chosen
 * by the kind passed at construction, so one class can serve several switches. Kind 0 goes to the
 * switch handler, 1 to the toggle handler, and every other value to the option handler.
 */
package com.dorvetor.voicerecorder.audiorecorder.settings;

import android.widget.CompoundButton;

public final class SettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which fragment handler the checked change is forwarded to.
    public final int kind;
    public final SettingsFragment fragment;

    public SettingsCheckListener(SettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            case 0:
                SettingsFragment.onSwitchChanged(fragment, compoundButton, isChecked);
                return;
            case 1:
                SettingsFragment.onToggleChanged(fragment, compoundButton, isChecked);
                return;
            // Any kind other than 0 or 1 falls through to the option handler.
            default:
                SettingsFragment.onOptionChanged(fragment, compoundButton, isChecked);
                return;
        }
    }
}
