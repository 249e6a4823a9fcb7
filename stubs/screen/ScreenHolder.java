package screen;

/** Counts the screens shown (renamed library internal). */
public final class ScreenHolder {
  public static int count;
}
