package conversion;

/** Converts a value (renamed library internal). */
public interface Converter {
  Object convert(Object value);
}
