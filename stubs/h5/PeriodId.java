package h5;

import com.google.android.exoplayer2.source.MediaPeriodId;

/** A media period id (renamed library internal), as ExoPlayer's MediaPeriodId. */
public class PeriodId extends MediaPeriodId {
  /** A content period before the ad group nextAdGroupIndex (-1: none). */
  public PeriodId(Object periodUid, long windowSequenceNumber, int nextAdGroupIndex) {
    super(periodUid, windowSequenceNumber, nextAdGroupIndex);
  }

  /** An ad period. */
  public PeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber) {
    super(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber);
  }
}
