/*
 * Represents a listener event built from an event time, load event info and media load data; the
 * trailing type argument picks one of three invoke branches.
 */
package app.media;

import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Objects;

public final class SourceEventHandler implements ListenerSet.Event {
    // Selects which event this instance stands for.
    public final int type;

    public SourceEventHandler(EventTime eventTime, LoadEventInfo loadEvent, MediaLoadData loadData, int type) {
        this.type = type;
    }

    @Override
    public final void invoke(Object obj) {
        // Types 0 and 1 have cases; any other value, for instance 2, goes to default, and each
        // branch requires a non-null listener.
        switch (this.type) {
            case 0:
                Objects.requireNonNull(obj);
                throw null;
            case 1:
                Objects.requireNonNull(obj);
                throw null;
            default:
                Objects.requireNonNull(obj);
                throw null;
        }
    }
}
