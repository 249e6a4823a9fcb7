package app.media;

import f6.ListenerEvent;

public final class DurationEventHandler implements ListenerEvent {
    // Selects which event this instance stands for.
    public final int type;

    public DurationEventHandler(PlaybackEventTime eventTime, String label, long timestamp, long duration, int type) {
        this.type = type;
    }

    @Override
    public final void invoke(Object obj) {
        // Both branches make the same call and throw, so invoke never returns normally.
        switch (this.type) {
            case 0:
                android.support.v4.media.e_2.w(obj);
                throw null;
            default:
                android.support.v4.media.e_2.w(obj);
                throw null;
        }
    }
}
