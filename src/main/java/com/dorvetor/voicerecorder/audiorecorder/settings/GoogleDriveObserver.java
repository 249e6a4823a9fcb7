/*
 * Forwards LiveData changes to static handlers on GoogleDriveFragment, choosing the handler by the
 * kind fixed at construction. Kind 0 casts the value to Boolean for the loading handler, and any
 * other kind casts it to a kotlin Pair for the result handler.
 */
package com.dorvetor.voicerecorder.audiorecorder.settings;

import androidx.lifecycle.Observer;

import kotlin.Pair;

public final class GoogleDriveObserver implements Observer {
    // Selects which fragment handler the observed value is forwarded to.
    public final int kind;
    public final GoogleDriveFragment fragment;

    public GoogleDriveObserver(GoogleDriveFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                GoogleDriveFragment.onLoadingChanged(fragment, (Boolean) value);
                return;
            default:
                GoogleDriveFragment.onDriveResultChanged(fragment, (Pair) value);
                return;
        }
    }
}
