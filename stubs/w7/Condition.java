package w7;

/** A condition (renamed library internal), as Guava's Predicate. */
public interface Condition extends com.google.common.base.Predicate<Object> {
}
