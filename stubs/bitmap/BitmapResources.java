package bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import memory.BitmapRecycler;
import resource.ResourceHandle;

/** Glide's bitmap resource, whose recycle gives the bitmap back to the recycler. */
public class BitmapResources extends BitmapResource implements ResourceHandle<Bitmap> {
    public BitmapResources(Bitmap bitmap, BitmapRecycler recycler) {
        super(bitmap, recycler);
    }

    /** A resource over the bitmap; a null bitmap gives null. */
    public static BitmapResources obtain(Bitmap bitmap, BitmapRecycler recycler) {
        return bitmap == null ? null : new BitmapResources(bitmap, recycler);
    }
}
