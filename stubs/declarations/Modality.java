package declarations;

/** The modality of a class declaration (renamed library internal). */
public enum Modality {
  ABSTRACT
}
