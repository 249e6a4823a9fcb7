package declarations;

import naming.NameSegment;
import types.DefaultType;
import types.Variance;

/** A type parameter of a function class (renamed library internal). */
public final class TypeParameterRef {
  private final NameSegment name;
  private final Variance variance;
  private final DefaultType defaultType;

  public TypeParameterRef(NameSegment name, Variance variance, DefaultType defaultType) {
    this.name = name;
    this.variance = variance;
    this.defaultType = defaultType;
  }

  public NameSegment getName() {
    return name;
  }

  public Variance getVariance() {
    return variance;
  }

  public DefaultType getDefaultType() {
    return defaultType;
  }
}
