package mediasource;

/** A media source entry (renamed library internal) with the callback to run for it. */
public class SourceEntry {
  /** Run for the entry. */
  public interface Callback {
    void execute();
  }

  public final Callback callback;

  public SourceEntry(Callback callback) {
    this.callback = callback;
  }
}
