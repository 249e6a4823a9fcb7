package extract;

import media.TrackFormat;
import util.ParsableBytes;

/** ExoPlayer's track output: takes the track's format, sample bytes and sample metadata. */
public interface TrackSink {
    void format(TrackFormat format);

    void sampleData(ParsableBytes data, int length);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
