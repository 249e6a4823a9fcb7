/*
 * Lists each shipped language as a radio button named in its own language, with the stored one
 * checked. A click records the choice and dismisses the dialog. onDismissed then stores a changed
 * choice, applies its locale to the activity's and the application's resources, and recreates the
 * activity so its views reload with the new strings. Dismissing without a click leaves chosen null
 * and changes nothing.
 */
package com.dorvetor.voicerecorder.audiorecorder.settings.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatDialog;

import com.dorvetor.voicerecorder.audiorecorder.base.preference.SharedPrefersManager;
import com.dorvetor.voicerecorder.audiorecorder.databinding.RbAudioFormatBinding;
import com.google.android.material.radiobutton.MaterialRadioButton;

import java.util.Locale;

/** Picks the app's language; on dismissal a new choice is kept and applied to the app. */
public class LanguageDialog extends AppCompatDialog {
  /** The languages whose strings ship with the app (values/, values-de/). */
  static final String[] LANGUAGES = {"en", "de"};

  final Activity activity;

  final SharedPrefersManager preferenceManager;

  String chosen;

  public LanguageDialog(Activity activity, SharedPrefersManager preferenceManager) {
    super(activity);
    this.activity = activity;
    this.preferenceManager = preferenceManager;
    RadioGroup group = new RadioGroup(activity);
    for (String language : LANGUAGES) {
      MaterialRadioButton button = RbAudioFormatBinding.inflate(getLayoutInflater(), group, true).getRoot();
      button.setText(getDisplayName(language));
      // When the stored language is empty (the phone's own), no button is checked.
      button.setChecked(language.equals(preferenceManager.getLanguage()));
      button.setOnClickListener(v -> {
        chosen = language;
        dismiss();
      });
    }
    setContentView(group);
    setOnDismissListener(new LanguageDialogDismissListener());
  }

  /** A language's name in that language. */
  public static String getDisplayName(String language) {
    // For example, "de" gives the German locale, whose name in German is "Deutsch".
    Locale locale = Locale.forLanguageTag(language);
    return locale.getDisplayLanguage(locale);
  }

  public static void onDismissed(DialogInterface dialog) {
    LanguageDialog languageDialog = (LanguageDialog) dialog;
    String chosen = languageDialog.chosen;
    // Picking the language already stored skips the recreate.
    if (chosen != null && !chosen.equals(languageDialog.preferenceManager.getLanguage())) {
      languageDialog.preferenceManager.setLanguage(chosen);
      applyLanguage(languageDialog.activity, chosen);
      languageDialog.activity.recreate();
    }
  }

  /** Sets the language of the app and of this screen; empty leaves the phone's language. */
  public static void applyLanguage(Context context, String language) {
    if (language.isEmpty()) {
      return;
    }
    Locale locale = Locale.forLanguageTag(language);
    // The default locale also affects later formatting through Locale.getDefault().
    Locale.setDefault(locale);
    // Both the given context's resources and the application's are updated, so strings loaded
    // through either use the new language.
    for (Resources resources : new Resources[] {context.getResources(),
        context.getApplicationContext().getResources()}) {
      // A copy is changed, not the live configuration object.
      Configuration configuration = new Configuration(resources.getConfiguration());
      configuration.setLocale(locale);
      resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
  }
}
