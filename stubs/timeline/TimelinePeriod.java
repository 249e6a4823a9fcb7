package timeline;

import com.google.android.exoplayer2.Timeline;

/** A period of a timeline (renamed library internal), over ExoPlayer's Timeline.Period, which MediaTimeline.period fills. */
public class TimelinePeriod {
  public final Timeline.Period period = new Timeline.Period();

  public int adGroupIndexAfterPositionUs(long positionUs) {
    return period.getAdGroupIndexAfterPositionUs(positionUs);
  }

  public long positionInWindowUs() {
    return period.getPositionInWindowUs();
  }
}
