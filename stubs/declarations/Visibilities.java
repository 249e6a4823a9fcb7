package declarations;

/** The visibility of a declaration (renamed library internal). */
public enum Visibilities {
  DEFAULT
}
