package f6;

/** Consumes a value (renamed library internal). */
public interface ValueConsumer {
  void accept(Object value);
}
