package app.media;

import f6.ListenerEvent;

public final class NameEventHandler implements ListenerEvent {
    // Selects which event this instance stands for.
    public final int type;

    public NameEventHandler(PlaybackEventTime eventTime, String name, int type) {
        this.type = type;
    }

    @Override
    public final void invoke(Object obj) {
        // Both branches end in a throw after the call, so invoke never returns normally.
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
