package engine;

/** Told when an engine job ends (renamed library internal). */
public interface JobListener {
}
