package pools;

import androidx.core.util.Pools;

/** A thread-safe pool holding at most maxPoolSize released objects. */
public class SyncObjectPool extends Pools.SynchronizedPool<Object> implements ObjectPool {
    public SyncObjectPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
