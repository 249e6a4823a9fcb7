package app.media;

import f6.ListenerEvent;

public final class TimingEventHandler implements ListenerEvent {
    // Selects which event this instance stands for.
    public final int type;

    public TimingEventHandler(PlaybackEventTime eventTime, int value, long startMs, long elapsedMs, int type) {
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
