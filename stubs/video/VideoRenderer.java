package video;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import java.util.concurrent.CopyOnWriteArrayList;
import playback.SurfaceListener;

/** A video output (renamed library internal): its surface, the texture behind it, and the players drawing into it. */
public class VideoRenderer {
  public Surface surface;
  public SurfaceTexture surfaceTexture;
  public final CopyOnWriteArrayList<SurfaceListener> listeners = new CopyOnWriteArrayList<>();
}
