package audio;

import dispatch.EventDispatcher;

/** An audio renderer (renamed library internal): the dispatcher its events go through. */
public class CodecAudioRenderer {
  public final EventDispatcher eventDispatcher;

  public CodecAudioRenderer(EventDispatcher eventDispatcher) {
    this.eventDispatcher = eventDispatcher;
  }
}
