package app.media;

import f6.ListenerEvent;

import h5.LoadData;
import h5.LoadEvent;

public final class SourceEventHandler implements ListenerEvent {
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
                android.support.v4.media.e_2.w(obj);
                throw null;
            case 1:
                android.support.v4.media.e_2.w(obj);
                throw null;
            default:
                android.support.v4.media.e_2.w(obj);
                throw null;
        }
    }
}
