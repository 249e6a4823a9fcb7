package app.media;

/** The playback time an analytics event happened at (renamed library internal); the event handlers only take it. */
public final class PlaybackEventTime {
}
