package mediacodec;

/** Selects decoders (renamed library internal); only its type is used. */
public interface DecoderSelector {
}
