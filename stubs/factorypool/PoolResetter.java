package factorypool;

/** Resets an object when it goes back to a factory pool. */
public interface PoolResetter {
}
