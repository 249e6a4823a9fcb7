package serialization;

import org.json.JSONObject;
import records.Record;

/** Serialises records as JSON text (renamed library internal). */
public final class Serializer {
  public static final Serializer instance = new Serializer();

  public String serialize(Record record) {
    return new JSONObject(record.fields).toString();
  }
}
