/*
 * Routes every value change from an observed LiveData to one of four static MainActivity handlers.
 * The integer kind, set once in the constructor, picks the handler, and the raw value is cast to
 * the type that handler takes.
 */
package com.dorvetor.voicerecorder.audiorecorder.main;

import androidx.lifecycle.Observer;

import com.dorvetor.audiorecorder.record.AudioRecordWithTag;

public final class MainActivityObserver implements Observer {
    public final int kind;
    public final MainActivity activity;

    public MainActivityObserver(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // Forwards the observed value to the MainActivity handler selected by kind.
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                MainActivity.onStateChanged(activity, (Boolean) value);
                return;
            case 1:
                MainActivity.onRecordChanged(activity, (AudioRecordWithTag) value);
                return;
            case 2:
                MainActivity.onTextChanged(activity, (String) value);
                return;
            default:
                // Kinds 3 and above, and all negative kinds, reach this branch; a non-null value
                // that is not a Boolean throws ClassCastException here.
                MainActivity.onFlagChanged(activity, (Boolean) value);
                return;
        }
    }
}
