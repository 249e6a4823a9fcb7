/*
 * Tracks media period ids for a player and keeps a map from each tracked period to the timeline
 * that describes it. findCurrentPeriod matches the player's position and ad state against a list
 * of period ids. updateTimelines rebuilds the map when a new timeline arrives, keeping an earlier
 * timeline for any period the new one lacks, and replaces the whole map at once.
 */
package app.media;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Objects;

import timeline.MediaTimeline;
import timeline.PlaybackPlayer;
import timeline.TimelinePeriod;

public final class PeriodTracker {
    public MediaPeriodId defaultPeriod;
    public MediaPeriodId pendingPeriod;
    public MediaPeriodId lastPeriod;
    public final TimelinePeriod timeline;
    public ImmutableList queue;
    /**
     * Replaced as a whole by updateTimelines; addTimeline reads the previous map while the next
     * one is built.
     */
    public ImmutableMap periodTimelines;

    public PeriodTracker(TimelinePeriod period) {
        this.timeline = period;
        this.queue = ImmutableList.of();
        this.periodTimelines = ImmutableMap.of();
    }

    public static MediaPeriodId findCurrentPeriod(PlaybackPlayer player, ImmutableList periods, MediaPeriodId playingPeriod, TimelinePeriod period) {
        MediaTimeline currentTimeline = player.currentTimeline();
        int periodIndex = player.currentPeriodIndex();
        // An empty timeline gives a null uid, and since equals with null is false, no candidate
        // can then match.
        Object periodUid = currentTimeline.isEmpty() ? null : currentTimeline.periodUid(periodIndex);
        // During content, the next ad group is looked up at the content position converted from ms
        // to µs minus the period's offset in its window; during an ad or with an empty timeline it
        // is -1.
        int adGroupIndex = (player.isPlayingAd() || currentTimeline.isEmpty()) ? -1 : currentTimeline.period(periodIndex, period).adGroupIndexAfterPositionUs(C.msToUs(player.contentPosition()) - period.positionInWindowUs());
        for (int i = 0; i < periods.size(); i++) {
            MediaPeriodId candidate = (MediaPeriodId) periods.get(i);
            if (matchesPeriod(candidate, periodUid, player.isPlayingAd(), player.currentAdGroupIndex(), player.currentAdIndexInAdGroup(), adGroupIndex)) {
                return candidate;
            }
        }
        // The playing period is a fallback only when the list is empty.
        if (periods.isEmpty() && playingPeriod != null && matchesPeriod(playingPeriod, periodUid, player.isPlayingAd(), player.currentAdGroupIndex(), player.currentAdIndexInAdGroup(), adGroupIndex)) {
            return playingPeriod;
        }
        return null;
    }

    public static boolean matchesPeriod(MediaPeriodId periodId, Object periodUid, boolean playingAd, int adGroupIndex, int adIndexInAdGroup, int nextAdGroupIndex) {
        if (!periodId.periodUid.equals(periodUid)) {
            return false;
        }
        // An ad matches on group and index within group; content matches only ids with no ad group
        // (-1) whose next ad group equals the computed one, so content with next group 2 matches
        // only when nextAdGroupIndex is 2.
        return (playingAd && periodId.adGroupIndex == adGroupIndex && periodId.adIndexInAdGroup == adIndexInAdGroup) || (!playingAd && periodId.adGroupIndex == -1 && periodId.nextAdGroupIndex == nextAdGroupIndex);
    }

    public final void addTimeline(ImmutableMap.Builder builder, MediaPeriodId periodId, MediaTimeline mediaTimeline) {
        if (periodId == null) {
            return;
        }
        if (mediaTimeline.indexOfPeriod(periodId.periodUid) != -1) {
            builder.put(periodId, mediaTimeline);
            return;
        }
        // Fall back to the timeline recorded earlier for this period.
        MediaTimeline knownTimeline = (MediaTimeline) this.periodTimelines.get(periodId);
        if (knownTimeline != null) {
            builder.put(periodId, knownTimeline);
        }
    }

    public final void updateTimelines(MediaTimeline mediaTimeline) {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        // With an empty queue, pending, last and default periods are each added at most once; the
        // equality checks keep a key from being put twice, which ImmutableMap.Builder rejects at
        // build time.
        if (this.queue.isEmpty()) {
            addTimeline(builder, this.pendingPeriod, mediaTimeline);
            if (!Objects.equals(this.lastPeriod, this.pendingPeriod)) {
                addTimeline(builder, this.lastPeriod, mediaTimeline);
            }
            if (!Objects.equals(this.defaultPeriod, this.pendingPeriod) && !Objects.equals(this.defaultPeriod, this.lastPeriod)) {
                addTimeline(builder, this.defaultPeriod, mediaTimeline);
            }
        } else {
            for (int i = 0; i < this.queue.size(); i++) {
                addTimeline(builder, (MediaPeriodId) this.queue.get(i), mediaTimeline);
            }
            if (!this.queue.contains(this.defaultPeriod)) {
                addTimeline(builder, this.defaultPeriod, mediaTimeline);
            }
        }
        this.periodTimelines = builder.build();
    }
}
