package app.media;

import f6.ListenerEvent;

import java.util.Objects;

public final class FlagEventHandler implements ListenerEvent {
    // Selects which event this instance stands for.
    public final int type;

    public FlagEventHandler(PlaybackEventTime eventTime, boolean flag, int value, int type) {
        this.type = type;
    }

    @Override
    public final void invoke(Object obj) {
        // Both branches make the same call and throw. invoke never completes normally.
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
