package payload;

import com.google.android.exoplayer2.util.ParsableByteArray;

import extract.OutputSink;
import util.TimeAdjuster;

/** ExoPlayer's section payload reader of a transport stream. */
public interface PayloadReader {
    void init(TimeAdjuster timeAdjuster, OutputSink output, TrackIds trackIds);

    void consume(ParsableByteArray data);
}
