package media;

import com.google.android.exoplayer2.Player;

/** Holds a player to release (renamed library internal). */
public class MediaHolder {
  public final Player player;

  public MediaHolder(Player player) {
    this.player = player;
  }
}
