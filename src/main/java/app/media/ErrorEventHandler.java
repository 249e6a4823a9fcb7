/*
 * Stands for an error event delivered through a ListenerSet; the type argument chooses among four
 * switch branches when invoke is called with a listener.
 */
package app.media;

import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Objects;

public final class ErrorEventHandler implements ListenerSet.Event {
    // Selects which event this instance stands for.
    public final int type;

    public ErrorEventHandler(EventTime eventTime, Exception error, int type) {
        this.type = type;
    }

    @Override
    public final void invoke(Object obj) {
        // Types 0, 1 and 2 have their own cases; any other value, negative ones included, falls to
        // default, and every branch first requires a non-null listener.
        switch (this.type) {
            case 0:
                Objects.requireNonNull(obj);
                throw null;
            case 1:
                Objects.requireNonNull(obj);
                throw null;
            case 2:
                Objects.requireNonNull(obj);
                throw null;
            default:
                Objects.requireNonNull(obj);
                throw null;
        }
    }
}
