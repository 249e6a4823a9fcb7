package ab;

/** Shrunk name of javax.inject.Provider, as the generated factories implement it. */
public interface a_2<T> extends javax.inject.Provider<T> {
}
