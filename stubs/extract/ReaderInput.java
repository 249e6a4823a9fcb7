package extract;

import com.google.android.exoplayer2.upstream.DataReader;

/**
 * ExoPlayer's extractor input: a reader at a position in a stream of the given length (-1 when
 * unknown). position is where reading goes on; peekPosition is how far sniffing has peeked past it.
 */
public final class ReaderInput implements PositionSource {
    public final DataReader reader;
    public final long length;
    public long position;
    public int peekPosition;

    public ReaderInput(DataReader reader, long position, long length) {
        this.reader = reader;
        this.position = position;
        this.length = length;
    }

    @Override
    public long getPosition() {
        return position;
    }
}
