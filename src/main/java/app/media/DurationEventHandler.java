package app.media;

import f6.ListenerEvent;

import java.util.Objects;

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
                Objects.requireNonNull(obj);
                throw null;
            default:
                Objects.requireNonNull(obj);
                throw null;
        }
    }
}
