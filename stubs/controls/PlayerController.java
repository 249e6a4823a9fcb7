package controls;

/** A player's on-screen controls (renamed library internal). */
public interface PlayerController {
  /** Brings the controls in line with the player's state. */
  void updateUi();
}
