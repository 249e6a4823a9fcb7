package descriptor;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.IOException;

/** Glide's file descriptor rewinder: seeks the descriptor back to its start. */
public final class DescriptorRewinder {
    private final ParcelFileDescriptorRewinder rewinder;

    public DescriptorRewinder(ParcelFileDescriptor descriptor) {
        rewinder = new ParcelFileDescriptorRewinder(descriptor);
    }

    public ParcelFileDescriptor rewind() {
        try {
            // Unlike Glide's rewindAndGet, which declares IOException, this rethrows it unchecked.
            return rewinder.rewindAndGet();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
