package screen;

/** A screen count (renamed library internal). */
public final class ScreenHolder {
  public static int count;
}
