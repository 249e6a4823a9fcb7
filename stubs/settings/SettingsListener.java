package settings;

import app.util.GeneralHelper;
import org.json.JSONException;
import org.json.JSONObject;

/** Parses a settings JSON object (renamed library internal); the helper is the clock. */
public interface SettingsListener {
  AppSettings parseSettings(GeneralHelper clock, JSONObject json) throws JSONException;
}
