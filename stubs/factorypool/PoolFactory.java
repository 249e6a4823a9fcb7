package factorypool;

import com.bumptech.glide.util.pool.FactoryPools;

/** Glide's factory of new pool objects. */
public interface PoolFactory extends FactoryPools.Factory<Object> {
}
