/*
 * Represents a listener event built from an event time, a flag and an int; the last constructor
 * argument picks the invoke branch.
 */
package app.media;

import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Objects;

public final class FlagEventHandler implements ListenerSet.Event {
    // Selects which event this instance stands for.
    public final int type;

    public FlagEventHandler(EventTime eventTime, boolean flag, int value, int type) {
        this.type = type;
    }

    @Override
    public final void invoke(Object obj) {
        // Type 0 has its own case and every other value takes default; both branches require a
        // non-null listener.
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
