package androidx.room;

/**
 * An invalidation tracker's trigger state: initialized tells whether it is initialised,
 * observedTableTracker tracks the observed tables (triggerStates: each table's trigger state,
 * needsSync: whether triggers need a sync).
 */
public class InvalidationTrackerState {
  public boolean initialized;
  public final ObservedTableTracker observedTableTracker;

  public InvalidationTrackerState(int tableCount) {
    observedTableTracker = new ObservedTableTracker(tableCount);
  }

  public static final class ObservedTableTracker {
    public final boolean[] triggerStates;
    public boolean needsSync;

    ObservedTableTracker(int tableCount) {
      triggerStates = new boolean[tableCount];
    }
  }
}
