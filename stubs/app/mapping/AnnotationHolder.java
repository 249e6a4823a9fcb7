package app.mapping;

/** Annotations holder (renamed library internal); EMPTY stands for no annotations. */
public final class AnnotationHolder implements AnnotationSupport {
  public static final AnnotationSupport EMPTY = new AnnotationHolder();
}
