/*
 * One class implements many single-method callback interfaces, and the type chosen at construction
 * decides what apply, accept, score and invoke do. It also turns records into UTF-8 bytes through
 * the shared serializer. A static helper picks a chunk extractor for a format by its sample MIME
 * type. run and onSubscribe do nothing, and then returns -1 for every task. Type is final, so one
 * instance behaves the same way on every call.
 */
package app.media;

import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

import chunk.ChunkExtractorWrapper;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.rawcc.RawCcExtractor;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.base.Predicate;

import completion.CompletionCallback;

import conversion.Converter;

import reactive.Action;
import reactive.Subscription;

import drm.DrmEventDispatcher;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Objects;

import reactive.Subscriber;

import mediasource.SourceEntry;

import records.Record;

import serialization.Serializer;

import com.google.android.exoplayer2.text.span.LanguageFeatureSpan;

import mediacodec.CodecScorer;

public final class MultiTypeHandler implements ListenerSet.Event, Consumer, CompletionCallback, CodecScorer, Predicate, Subscriber, Action, Converter, Continuation {
    // Selects which behaviour the shared methods carry out for this instance.
    public final int type;

    /**
     * Sets only the selector; every switching method reads this same value.
     */
    public MultiTypeHandler(int type) {
        this.type = type;
    }

    @Override
    public Object convert(Object value) {
        // A value that is not a Record fails the cast with ClassCastException; the serialized
        // string is encoded as UTF-8, so a character such as é becomes two bytes.
        Record record = (Record) value;
        return Serializer.instance.serialize(record).getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public boolean apply(Object obj) {
        // Type 12 accepts only absolute or relative size spans. Every other type accepts any
        // object that is not a LanguageFeatureSpan, including null.
        switch (this.type) {
            case 12:
                return obj instanceof AbsoluteSizeSpan || obj instanceof RelativeSizeSpan;
            default:
                return !(obj instanceof LanguageFeatureSpan);
        }
    }

    /**
     * Returns null for a text MIME type other than application/x-rawcc, so callers must handle a
     * missing extractor. For example, video/mp4 matches none of the six WebM or Matroska prefixes
     * and gets the fragmented MP4 extractor, while audio/webm gets the Matroska one.
     */
    public static ChunkExtractorWrapper createChunkExtractor(int trackType, Format format, boolean enableEmsgTrack, ArrayList captionFormats, TrackOutput emsgOutput) {
        String mimeType = format.sampleMimeType;
        Extractor extractor;
        // A null MIME type skips this branch and reaches the fragmented MP4 extractor through the
        // null check below.
        if (MimeTypes.isText(mimeType)) {
            if (!"application/x-rawcc".equals(mimeType)) {
                return null;
            }
            extractor = new RawCcExtractor(format);
        } else if (mimeType == null || !mimeType.startsWith("video/webm") && !mimeType.startsWith("audio/webm")
                && !mimeType.startsWith("application/webm") && !mimeType.startsWith("video/x-matroska")
                && !mimeType.startsWith("audio/x-matroska") && !mimeType.startsWith("application/x-matroska")) {
            // Anything that is neither WebM nor Matroska goes to the fragmented container extractor.
            int flags = enableEmsgTrack ? FragmentedMp4Extractor.FLAG_ENABLE_EMSG_TRACK : 0;
            extractor = new FragmentedMp4Extractor(flags, null, null, captionFormats, emsgOutput);
        } else {
            // Video, audio and application types of both WebM and Matroska reach this branch.
            extractor = new MatroskaExtractor(MatroskaExtractor.FLAG_DISABLE_SEEK_FOR_CUES);
        }
        // The wrapper ties the chosen extractor to the track type and format passed in.
        return new ChunkExtractorWrapper(extractor, trackType, format);
    }

    @Override
    public void run() {}

    @Override
    public void accept(Object obj) {
        // Type 0 treats the object as a DrmEventDispatcher and dispatches it; any other type
        // treats it as a SourceEntry and runs its callback, so a mismatched object raises
        // ClassCastException.
        switch (this.type) {
            case 0:
                ((DrmEventDispatcher) obj).dispatch();
                return;
            default:
                ((SourceEntry) obj).callback.execute();
                return;
        }
    }

    @Override
    public int score(Object obj) {
        // Type 3 scores names starting with OMX.google or c2.android as 1. It scores the named MTK
        // raw decoder as -1 only when SDK_INT is below 26, and everything else as 0. Other
        // types score only OMX.google names as 1.
        switch (this.type) {
            case 3: {
                MediaCodecInfo codecInfo = (MediaCodecInfo) obj;
                String name = codecInfo.name;
                if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
                    return 1;
                }
                // For example, OMX.MTK.AUDIO.DECODER.RAW scores -1 on SDK 25 and 0 on SDK 26.
                return (Util.SDK_INT >= 26 || !name.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
            }
            default: {
                MediaCodecInfo codecInfo = (MediaCodecInfo) obj;
                return codecInfo.name.startsWith("OMX.google") ? 1 : 0;
            }
        }
    }

    @Override
    public void onSubscribe(Subscription subscription) {}

    @Override
    public Object then(Task task) {
        // The task is not inspected; the result is the boxed Integer -1 whatever the outcome.
        return -1;
    }

    @Override
    public void invoke(Object obj) {
        // Type 0 and every other type both require a non-null listener first.
        switch (this.type) {
            case 0:
                Objects.requireNonNull(obj);
                throw null;
            default:
                Objects.requireNonNull(obj);
                throw null;
        }
    }

    /**
     * Keeps only the selector, like the one-argument constructor.
     */
    public MultiTypeHandler(EventTime eventTime, Format format, DecoderReuseEvaluation reuseInfo, int type) {
        this.type = type;
    }
}
