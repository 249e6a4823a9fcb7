package playback;

import com.google.android.exoplayer2.Player;

/** A player drawing into a renderer's surface (renamed library internal). */
public class SurfaceListener {
  public final Player player;

  public SurfaceListener(Player player) {
    this.player = player;
  }
}
