package records;

import java.util.Map;

/** A record to send (renamed library internal): its named fields. */
public class Record {
  public final Map<String, Object> fields;

  public Record(Map<String, Object> fields) {
    this.fields = fields;
  }
}
