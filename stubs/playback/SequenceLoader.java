package playback;

/** A loader of media in sequence (renamed library internal); positions are in microseconds, Long.MIN_VALUE when finished. */
public interface SequenceLoader {
  long getBufferedPositionUs();

  long getPositionUs();

  void seekTo(long timeUs);

  boolean continueLoading(long positionUs);

  boolean isBuffering();
}
