package messaging;

import android.content.SharedPreferences;
import java.util.ArrayDeque;

/** A queue of strings kept in shared preferences under one key, joined by the separator (renamed library internal). */
public class PrefsWriter {
  public final ArrayDeque<String> pending = new ArrayDeque<>();
  public final SharedPreferences prefs;
  public final String key;
  public final String separator;

  public PrefsWriter(SharedPreferences prefs, String key, String separator) {
    this.prefs = prefs;
    this.key = key;
    this.separator = separator;
  }
}
