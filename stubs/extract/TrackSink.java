package extract;

import com.google.android.exoplayer2.util.ParsableByteArray;

import media.TrackFormat;

/** ExoPlayer's track output: takes the track's format, sample bytes and sample metadata. */
public interface TrackSink {
    void format(TrackFormat format);

    void sampleData(ParsableByteArray data, int length);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
