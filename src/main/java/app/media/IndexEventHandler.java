/*
 * Represents a listener event for ListenerSet dispatch whose constructor takes only an event time
 * and the selector; invoke switches on that selector across seven branches.
 */
package app.media;

import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Objects;

public final class IndexEventHandler implements ListenerSet.Event {
    // Selects which event this instance stands for.
    public final int type;

    public IndexEventHandler(EventTime eventTime, int type) {
        this.type = type;
    }

    @Override
    public final void invoke(Object obj) {
        // Values 0 through 5 each have a case, so type 6 or -1, for example, lands in default;
        // every branch begins by requiring a non-null listener.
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
            case 3:
                Objects.requireNonNull(obj);
                throw null;
            case 4:
                Objects.requireNonNull(obj);
                throw null;
            case 5:
                Objects.requireNonNull(obj);
                throw null;
            default:
                Objects.requireNonNull(obj);
                throw null;
        }
    }
}
