package pools;

import androidx.core.util.Pools;

/** A pool of objects: acquire gives one back or null, release takes one in. */
public interface ObjectPool extends Pools.Pool<Object> {
}
