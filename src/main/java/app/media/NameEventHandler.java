package app.media;

import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Objects;

public final class NameEventHandler implements ListenerSet.Event {
    // Selects which event this instance stands for.
    public final int type;

    public NameEventHandler(EventTime eventTime, String name, int type) {
        this.type = type;
    }

    @Override
    public final void invoke(Object obj) {
        // Both branches end in a throw after the call, so invoke never returns normally.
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
