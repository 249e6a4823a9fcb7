package dispatch;

import android.os.Handler;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;

/** Posts audio renderer events to a listener on its handler's thread (renamed library internal); no handler, no events. */
public class EventDispatcher {
  public final Handler handler;
  public final AudioRendererEventListener listener;

  public EventDispatcher(Handler handler, AudioRendererEventListener listener) {
    this.handler = handler;
    this.listener = listener;
  }
}
