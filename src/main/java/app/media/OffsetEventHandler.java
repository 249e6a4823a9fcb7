package app.media;

import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Objects;

public final class OffsetEventHandler implements ListenerSet.Event {
    // Selects which event this instance stands for; fixed by the constructor used.
    public final int type;

    /**
     * Only the argument order chooses the type. An int before a long gives 0, and a long before an
     * int (next constructor) gives 1.
     */
    public OffsetEventHandler(EventTime eventTime, int index, long offset) {
        this.type = 0;
    }

    public OffsetEventHandler(EventTime eventTime, long offset, int index) {
        this.type = 1;
    }

    @Override
    public final void invoke(Object obj) {
        // Both branches throw after the call, so invoke never returns normally.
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
