/*
 * One click listener class serves two kinds of target: the integer kind, fixed at construction,
 * picks which static handler receives the click, and the stored target is cast to the type that
 * handler expects.
 */
package com.dorvetor.voicerecorder.audiorecorder.main;

import android.view.View;

import com.dorvetor.voicerecorder.audiorecorder.databinding.ItemTagBinding;
import com.dorvetor.voicerecorder.audiorecorder.recorder.save.adapter.TagAdapter;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MainActivityClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 0 targets a MainActivity, any other kind a tag item binding.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MainActivity.onViewClicked((MainActivity) target, view);
                return;
            default:
                // Any kind other than 0 lands here, so a target that is not an ItemTagBinding
                // throws ClassCastException on the first click.
                TagAdapter.ViewHolder.onTagClicked((ItemTagBinding) target, view);
                return;
        }
    }
}
