package resetters;

import factorypool.PoolResetter;

/** A pool resetter whose kind tells how it resets: 26 leaves the object as it is, others clear it as a List. */
public final class KindedResetter implements PoolResetter {
    public final int kind;

    public KindedResetter(int kind) {
        this.kind = kind;
    }
}
