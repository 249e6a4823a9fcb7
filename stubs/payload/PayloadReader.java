package payload;

import extract.OutputSink;
import util.ParsableBytes;
import util.TimeAdjuster;

/** ExoPlayer's section payload reader of a transport stream. */
public interface PayloadReader {
    void init(TimeAdjuster timeAdjuster, OutputSink output, TrackIds trackIds);

    void consume(ParsableBytes data);
}
