package declarations;

/** Source elements (renamed library internal); DEFAULT stands for no source. */
public final class SourceElementFactory {
  public static final SourceElement DEFAULT = new SourceElement() {};
}
