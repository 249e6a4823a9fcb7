package s4;

/** A track entry (renamed library internal). */
public final class TrackEntry {
}
