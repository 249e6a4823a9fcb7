package parsing;

import java.io.IOException;
import org.json.JSONException;
import org.json.JSONTokener;

/** Parses one JSON text (renamed library internal): an object, array, string, number, boolean, or null for no text. */
public final class JsonParser {
  public static Object parse(String text) throws IOException {
    try {
      return text == null ? null : new JSONTokener(text).nextValue();
    } catch (JSONException e) {
      throw new IOException("Malformed JSON: " + text, e);
    }
  }
}
