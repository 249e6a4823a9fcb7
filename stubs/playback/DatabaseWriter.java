package playback;

/** Writes pending changes to its database (renamed library internal). */
public interface DatabaseWriter {
  void flush();
}
