package timeline;

import com.google.android.exoplayer2.Timeline;

/** A media timeline (renamed library internal), over ExoPlayer's Timeline. */
public class MediaTimeline {
  public final Timeline timeline;

  public MediaTimeline(Timeline timeline) {
    this.timeline = timeline;
  }

  public boolean isEmpty() {
    return timeline.isEmpty();
  }

  public Object periodUid(int periodIndex) {
    return timeline.getUidOfPeriod(periodIndex);
  }

  public TimelinePeriod period(int periodIndex, TimelinePeriod period) {
    timeline.getPeriod(periodIndex, period.period);
    return period;
  }

  /** -1 when the timeline has no such period. */
  public int indexOfPeriod(Object periodUid) {
    return timeline.getIndexOfPeriod(periodUid);
  }
}
