package locking;

/** A gate that is locked or open (renamed library internal); lock guards the state. */
public class Gate {
  public static final Object lock = new Object();
  public boolean locked;

  public void setLocked(boolean locked) {
    synchronized (lock) {
      this.locked = locked;
    }
  }
}
