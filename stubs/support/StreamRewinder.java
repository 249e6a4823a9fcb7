package support;

import bitmap.RewindableBufferedStream;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.InputStream;

/** Glide's input stream rewinder: buffers the stream and marks its start, so reset rereads it. */
public final class StreamRewinder {
    // Glide's mark limit: 5 MiB.
    private static final int MARK_READ_LIMIT = 5 * 1024 * 1024;
    public final RewindableBufferedStream bufferedStream;

    /**
     * There is no rewindAndGet or cleanup here, unlike Glide's rewinder.
     */
    public StreamRewinder(InputStream inputStream, ArrayPool pool) {
        bufferedStream = new RewindableBufferedStream(inputStream, pool);
        bufferedStream.mark(MARK_READ_LIMIT);
    }
}
