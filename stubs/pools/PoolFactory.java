package pools;

/** Makes the objects a pool hands out (renamed library internal). */
public interface PoolFactory {
  Object createHasher();
}
