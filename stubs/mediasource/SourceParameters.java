package mediasource;

/** Media source parameters (renamed library internal); EmptyRendererHolder only takes them. */
public final class SourceParameters {
}
