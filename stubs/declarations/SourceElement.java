package declarations;

/** Where a declaration comes from (renamed library internal). */
public interface SourceElement {
}
