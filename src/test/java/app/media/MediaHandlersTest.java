/*
 * Tests two helpers. MultiTypeHandler.createChunkExtractor picks an extractor from the format's
 * MIME type, and PeriodTracker finds the queued media period that matches the player and maps
 * periods to timelines. The tracker tests use a one-period timeline and a hand-built player whose
 * ad state is the only thing that varies.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import chunk.ChunkExtractorWrapper;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.rawcc.RawCcExtractor;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;
import com.google.android.exoplayer2.source.SinglePeriodTimeline;
import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import timeline.MediaTimeline;
import timeline.PlaybackPlayer;
import timeline.TimelinePeriod;

/** app/media: the chunk extractor chosen by MIME type, and the period a tracker matches to the player. */
@RunWith(RobolectricTestRunner.class)
public class MediaHandlersTest {
  private static ChunkExtractorWrapper chunks(String mimeType) {
    // Only the sample MIME type varies between calls; the track type is always audio.
    return MultiTypeHandler.createChunkExtractor(C.TRACK_TYPE_AUDIO, new Format.Builder().setSampleMimeType(mimeType).build(), false, new ArrayList<>(), null);
  }

  @Test
  public void chunkExtractorFollowsMimeType() {
    assertTrue(chunks("application/x-rawcc").extractor instanceof RawCcExtractor);
    // text/vtt gets null, so no chunk extractor is made for it.
    assertNull(chunks("text/vtt"));
    assertTrue(chunks("audio/webm").extractor instanceof MatroskaExtractor);
    // With no MIME type, the choice falls back to fragmented MP4.
    assertTrue(chunks(null).extractor instanceof FragmentedMp4Extractor);
  }

  /** A player at 0 ms in content, or in ad 1 of group 0, of a one-period timeline. */
  private static PlaybackPlayer player(MediaTimeline timeline, boolean playingAd) {
    return new PlaybackPlayer() {
      public MediaTimeline currentTimeline() { return timeline; }
      public int currentPeriodIndex() { return 0; }
      public boolean isPlayingAd() { return playingAd; }
      public long contentPosition() { return 0; }
      // Outside an ad, both ad indices are -1, as in content period ids.
      public int currentAdGroupIndex() { return playingAd ? 0 : -1; }
      public int currentAdIndexInAdGroup() { return playingAd ? 1 : -1; }
    };
  }

  @Test
  public void trackerMatchesQueuedPeriodToPlayerState() {
    MediaTimeline timeline = new MediaTimeline(
        new SinglePeriodTimeline(1_000_000L, true, false, false, null, MediaItem.fromUri("file:///a.m4a")));
    Object uid = timeline.periodUid(0);
    // The ad id has ad group 0, ad 1 in that group and window sequence 0, so it matches the
    // ad-playing player.
    MediaPeriodId ad = new MediaPeriodId(uid, 0, 1, 0);
    // The content id has window sequence 0 and no next ad group (-1).
    MediaPeriodId content = new MediaPeriodId(uid, 0, -1);
    // A fresh uid matches no period of the timeline.
    MediaPeriodId elsewhere = new MediaPeriodId(new Object(), 0, -1);
    ImmutableList queue = ImmutableList.of(elsewhere, ad, content);
    // The match goes by period and ad position, not queue order: content wins here though the ad
    // comes first.
    assertSame(content, PeriodTracker.findCurrentPeriod(player(timeline, false), queue, null, new TimelinePeriod()));
    assertSame(ad, PeriodTracker.findCurrentPeriod(player(timeline, true), queue, null, new TimelinePeriod()));
    // The playing period counts only when nothing is queued.
    assertNull(PeriodTracker.findCurrentPeriod(player(timeline, false), ImmutableList.of(elsewhere), content, new TimelinePeriod()));
    // With an empty queue, the playing period is returned.
    assertSame(content, PeriodTracker.findCurrentPeriod(player(timeline, false), ImmutableList.of(), content, new TimelinePeriod()));
  }

  @Test
  public void timelinesKeepOnlyPeriodsStillKnown() {
    MediaTimeline timeline = new MediaTimeline(
        new SinglePeriodTimeline(1_000_000L, true, false, false, null, MediaItem.fromUri("file:///a.m4a")));
    PeriodTracker tracker = new PeriodTracker(new TimelinePeriod());
    tracker.pendingPeriod = new MediaPeriodId(timeline.periodUid(0), 0, -1);
    tracker.lastPeriod = new MediaPeriodId(new Object(), 0, -1);
    // This is the same id as the pending one, so it adds no second entry.
    tracker.defaultPeriod = tracker.pendingPeriod;
    tracker.updateTimelines(timeline);
    // One entry remains: the pending period, which the timeline knows. The last period's fresh uid
    // is unknown to it, so that period is dropped.
    assertEquals(1, tracker.periodTimelines.size());
    assertSame(timeline, tracker.periodTimelines.get(tracker.pendingPeriod));
  }
}
