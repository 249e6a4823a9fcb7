package types;

/** The declared variance of a type parameter (renamed library internal). */
public enum Variance {
  INVARIANT,
  IN_VARIANCE,
  OUT_VARIANCE
}
