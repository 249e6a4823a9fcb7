package resource;

import com.bumptech.glide.load.engine.Resource;

/** Glide's resource: a loaded value with its size and recycling. */
public interface ResourceHandle<T> extends Resource<T> {
}
