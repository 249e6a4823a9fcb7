package bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/** Glide's buffered stream that can be reset to its mark, its buffer taken from the pool. */
public class RewindableBufferedStream extends RecyclableBufferedInputStream {
    public RewindableBufferedStream(InputStream in, ArrayPool pool) {
        super(in, pool);
    }

    /** Goes back to the mark; a mark lost by reading past its limit throws UncheckedIOException. */
    @Override
    public synchronized void reset() {
        try {
            // Glide's own reset throws the checked IOException, which is wrapped here.
            super.reset();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
