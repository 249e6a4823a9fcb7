package extract;

/** ExoPlayer's extractor output: gives the output of each track. */
public interface OutputSink {
    TrackSink track(int id, int type);
}
