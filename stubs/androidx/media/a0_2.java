package androidx.media;

/** Shrunk name of androidx.media's MediaBrowserServiceCompat, the base of Hilt_PlayAudioService. */
public abstract class a0_2 extends MediaBrowserServiceCompat {
}
