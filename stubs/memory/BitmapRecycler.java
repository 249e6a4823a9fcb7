package memory;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Glide's pool that takes back and hands out bitmaps. */
public interface BitmapRecycler extends BitmapPool {
}
