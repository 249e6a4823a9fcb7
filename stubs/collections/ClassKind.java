package collections;

/** The kind of a class declaration (renamed library internal). */
public enum ClassKind {
  DEFAULT
}
