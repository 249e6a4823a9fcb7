package timeline;

/** What a period tracker asks of the player (renamed library internal). */
public interface PlaybackPlayer {
  MediaTimeline currentTimeline();

  int currentPeriodIndex();

  boolean isPlayingAd();

  /** The content position in milliseconds. */
  long contentPosition();

  int currentAdGroupIndex();

  int currentAdIndexInAdGroup();
}
