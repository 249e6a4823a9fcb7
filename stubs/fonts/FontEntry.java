package fonts;

/** A font of a family (renamed library internal): its weight (value) and whether it is italic (flag). */
public final class FontEntry {
  public final int value;
  public final boolean flag;

  public FontEntry(int value, boolean flag) {
    this.value = value;
    this.flag = flag;
  }
}
