package util;

/**
 * ExoPlayer's timestamp adjuster. lastTimestamp and timestampOffset are -9223372036854775807
 * (unset) until known; the first sample's time is set when it is made.
 */
public final class TimeAdjuster {
    /**
     * Unlike ExoPlayer's adjuster, no method here changes these.
     */
    public long lastTimestamp = -9223372036854775807L;
    public long timestampOffset = -9223372036854775807L;
    private final long firstSampleTimestamp;

    public TimeAdjuster(long firstSampleTimestamp) {
        this.firstSampleTimestamp = firstSampleTimestamp;
    }

    public synchronized long firstTimestamp() {
        return firstSampleTimestamp;
    }
}
