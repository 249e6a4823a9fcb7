package i4;

/** How a decoder was reused (renamed library internal); the handler only takes it. */
public final class DecoderReuseInfo {
}
