package types;

/** The default type of a declaration (renamed library internal), known by its name. */
public final class DefaultType {
  public final String name;

  public DefaultType(String name) {
    this.name = name;
  }
}
