package w7;

/** A transform (renamed library internal), as Guava's Function. */
public interface Transform extends com.google.common.base.Function<Object, Object> {
}
