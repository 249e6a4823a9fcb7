package d9;

/** An action to run (renamed library internal). */
public interface Action {
  void run();
}
