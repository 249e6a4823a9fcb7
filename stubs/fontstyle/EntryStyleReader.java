package fontstyle;

/** Reads the weight and the italic flag of a font entry (renamed library internal). */
public interface EntryStyleReader {
  int getValue(Object entry);

  boolean isFlagSet(Object entry);
}
