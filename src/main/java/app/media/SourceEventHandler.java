package app.media;

import com.google.android.exoplayer2.util.ListenerSet;

import h5.LoadData;
import h5.LoadEvent;

import java.util.Objects;

public final class SourceEventHandler implements ListenerSet.Event {
    // Selects which event this instance stands for.
    public final int type;

    public SourceEventHandler(PlaybackEventTime eventTime, LoadEvent loadEvent, LoadData loadData, int type) {
        this.type = type;
    }

    @Override
    public final void invoke(Object obj) {
        // Each of the three branches makes the same call and throws. invoke never completes
        // normally.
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
