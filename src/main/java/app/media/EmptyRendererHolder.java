/*
 * Acts as several small callbacks in one object: an extractor factory that yields no extractors,
 * an identity function over Track values, and a listener event for a ListenerSet.
 */
package app.media;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.common.base.Function;

import java.util.Objects;

import mediasource.SourceParameters;

import provider.Provider;

import mediacodec.DecoderSelector;

public final class EmptyRendererHolder implements ListenerSet.Event, Provider, ExtractorsFactory, Function, DecoderSelector {
    public EmptyRendererHolder(SourceParameters parameters) {
    }

    public EmptyRendererHolder() {
    }

    @Override
    public Extractor[] createExtractors() {
        // A zero-length array means the factory offers no extractor at all, and callers get an
        // empty result rather than null.
        return new Extractor[0];
    }

    @Override
    public Object apply(Object obj) {
        // The cast only checks that the argument is a Track or null, and returns it
        // unchanged.
        return (Track) obj;
    }

    @Override
    public void invoke(Object obj) {
        // A null listener is rejected here before anything else happens.
        Objects.requireNonNull(obj);
        throw null;
    }
}
