package audio;

import dispatch.EventDispatcher;

/** Delivers one audio event to the dispatcher's listener (renamed library internal); type 0 is an audio sink error. */
public final class AudioEventRunnable implements Runnable {
  private final EventDispatcher dispatcher;
  private final Object value;
  private final int type;

  public AudioEventRunnable(EventDispatcher dispatcher, Object value, int type) {
    this.dispatcher = dispatcher;
    this.value = value;
    this.type = type;
  }

  @Override
  public void run() {
    if (type == 0 && dispatcher.listener != null) {
      dispatcher.listener.onAudioSinkError((Exception) value);
    }
  }
}
