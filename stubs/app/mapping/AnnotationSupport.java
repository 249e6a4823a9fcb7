package app.mapping;

/** The annotations of a declaration (renamed library internal). */
public interface AnnotationSupport {
}
