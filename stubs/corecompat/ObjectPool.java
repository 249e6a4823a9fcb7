package corecompat;

/** An object pool (renamed library internal), as androidx's Pools.Pool. */
public interface ObjectPool extends androidx.core.util.Pools.Pool<Object> {
}
