package upstream;

import com.google.android.exoplayer2.upstream.DataReader;

/** ExoPlayer's reader of bytes from a source. */
public interface ByteReader extends DataReader {
}
