package androidx.room;

/**
 * Shrunk name of an invalidation tracker's trigger state: f tells whether it is initialised, h
 * tracks the observed tables (a: each table's trigger state, b: whether triggers need a sync).
 */
public class s_2 {
  public boolean f;
  public final Tables h;

  public s_2(int tableCount) {
    h = new Tables(tableCount);
  }

  public static final class Tables {
    public final boolean[] a;
    public boolean b;

    Tables(int tableCount) {
      a = new boolean[tableCount];
    }
  }
}
