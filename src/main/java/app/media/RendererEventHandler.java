/*
 * Represents a listener event built from an event time and media load data; the final type
 * argument decides which invoke branch runs.
 */
package app.media;

import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Objects;

public final class RendererEventHandler implements ListenerSet.Event {
    // Selects which event this instance stands for.
    public final int type;

    public RendererEventHandler(EventTime eventTime, MediaLoadData loadData, int type) {
        this.type = type;
    }

    @Override
    public final void invoke(Object obj) {
        // Type 0 has its own case, every other value takes default, and both first require a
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
