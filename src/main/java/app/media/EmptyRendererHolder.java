package app.media;

import a9.Provider;

import com.google.android.exoplayer2.util.ListenerSet;

import h5.SourceParameters;

import java.util.Objects;

import l4.StreamExtractor;
import l4.StreamExtractorFactory;

import s4.TrackEntry;

import w7.Transform;

import x4.DecoderSelector;

public final class EmptyRendererHolder implements ListenerSet.Event, Provider, StreamExtractorFactory, Transform, DecoderSelector {
    public EmptyRendererHolder(SourceParameters parameters) {
    }

    public EmptyRendererHolder() {
    }

    @Override
    public StreamExtractor[] create() {
        // Returns a new zero-length array on each call, so callers iterating it get no extractors.
        return new StreamExtractor[0];
    }

    @Override
    public Object apply(Object obj) {
        // The cast only checks that the argument is a TrackEntry or null, and returns it
        // unchanged.
        return (TrackEntry) obj;
    }

    @Override
    public void invoke(Object obj) {
        // Never returns normally. The call is always followed by a throw.
        Objects.requireNonNull(obj);
        throw null;
    }
}
