package reactive;

/** An action to run (renamed library internal). */
public interface Action {
  void run();
}
