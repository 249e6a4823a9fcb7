package d5;

/** A completion callback (renamed library internal); only its type is used. */
public interface CompletionCallback {
}
