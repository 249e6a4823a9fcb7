package extract;

import java.io.IOException;

/** ExoPlayer's extractor: tells whether it can read a stream, then writes its tracks to an output. */
public interface StreamExtractor {
    /** Peeks at the input's first bytes; true when this extractor reads the format. */
    boolean sniff(ReaderInput input) throws IOException;

    void init(OutputSink output);
}
