package completion;

/** A completion callback (renamed library internal); only its type is used. */
public interface CompletionCallback {
}
