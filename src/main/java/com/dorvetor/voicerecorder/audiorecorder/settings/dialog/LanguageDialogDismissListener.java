/*
 * Forwards every dismiss of the dialog it is attached to into the static LanguageDialog
 * onDismissed handler, passing the dismissed dialog along.
 */
package com.dorvetor.voicerecorder.audiorecorder.settings.dialog;

import android.content.DialogInterface;

public final class LanguageDialogDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialog) {
        LanguageDialog.onDismissed(dialog);
    }
}
