package naming;

/** A declaration name (renamed library internal). */
public final class NameSegment {
  private final String name;

  private NameSegment(String name) {
    this.name = name;
  }

  public static NameSegment of(String name) {
    return new NameSegment(name);
  }

  public String asString() {
    return name;
  }
}
