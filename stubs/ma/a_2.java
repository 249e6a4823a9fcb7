package ma;

/** Shrunk name of dagger.MembersInjector, as the generated injectors implement it. */
public interface a_2<T> extends dagger.MembersInjector<T> {
}
