package extract;

/** Tells the current read position in the stream. */
public interface PositionSource {
    long getPosition();
}
