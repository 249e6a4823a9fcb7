/*
 * Checks each role MultiHolder plays through its different constructors: line reader, object pool,
 * extractor selector, payload reader, reflective field filler and config builder. Each test builds
 * one MultiHolder for a single role and drives it only through that role's methods, with small
 * stubs for the library types around it.
 */
package app.holder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import androidx.core.util.Pools;
import com.bumptech.glide.util.pool.FactoryPools;
import com.google.android.exoplayer2.source.UnrecognizedInputFormatException;
import com.google.android.exoplayer2.util.ParsableByteArray;
import extract.ExtractorFactory;
import extract.OutputSink;
import extract.ReaderInput;
import extract.StreamExtractor;
import extract.TrackSink;
import java.io.BufferedReader;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import media.TrackFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import payload.TrackIds;
import resetters.KindedResetter;
import util.TimeAdjuster;

/** The rules of MultiHolder's library roles. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MultiHolderRolesTest {
    @Test public void lineReaderServesQueuedLinesThenTrimmedNonBlankOnes() throws Exception {
        // The reader yields an empty line, "  first ", another empty line and "second".
        MultiHolder lines = new MultiHolder(new ArrayDeque<>(List.of(" queued ")), new BufferedReader(new StringReader("\n  first \n\nsecond\n")));
        assertEquals(" queued ", lines.nextLine());
        // Reader lines are trimmed and blank ones skipped, unlike the queued line above, which
        // comes back untouched.
        assertEquals("first", lines.nextLine());
        assertEquals("second", lines.nextLine());
        assertFalse(lines.hasNextLine());
        // Past the end, nextLine throws rather than returning null.
        assertThrows(NoSuchElementException.class, lines::nextLine);
    }

    @Test public void factoryPoolClearsReleasedListsAndCreatesWhenEmpty() {
        MultiHolder pool = new MultiHolder(new Pools.SynchronizedPool<>(2), (FactoryPools.Factory<Object>) ArrayList::new, new KindedResetter(0));
        List<Object> list = (List<Object>) pool.acquire();
        list.add("x");
        // The pool takes the list back, and release has already emptied it.
        assertTrue(pool.release(list));
        assertTrue(list.isEmpty());
        assertSame(list, pool.acquire());
        // With the pool now empty, acquire falls back to the factory for a new list.
        assertNotSame(list, pool.acquire());
    }

    static class Wav implements StreamExtractor {
        int sniffs;
        OutputSink output;
        boolean reads;
        /**
         * Counts calls, moves the peek position and matches only when reads is set.
         */
        @Override public boolean sniff(ReaderInput input) { sniffs++; input.peekPosition = 4; return reads; }
        @Override public void init(OutputSink output) { this.output = output; }
    }

    static class Mp3 extends Wav {
    }

    @Test public void extractorSelectionSniffsOnceAndNamesTheExtractorsWhenNoneReads() throws Exception {
        Wav wav = new Wav();
        Mp3 mp3 = new Mp3();
        OutputSink output = (id, type) -> null;
        MultiHolder adapter = new MultiHolder((ExtractorFactory) (uri, headers) -> new StreamExtractor[] {wav, mp3});
        assertEquals(-1L, adapter.getPosition2());
        Exception e = assertThrows(UnrecognizedInputFormatException.class, () -> adapter.selectExtractor(null, Uri.EMPTY, Collections.emptyMap(), 0, -1, output));
        // The message names the extractors by simple class name in factory order.
        assertEquals("None of the available extractors (Wav, Mp3) could read the stream.", e.getMessage());

        mp3.reads = true;
        adapter.selectExtractor(null, Uri.EMPTY, Collections.emptyMap(), 0, -1, output);
        // With Mp3 already chosen, this call sniffs nothing, so Mp3's count is 2: one from the
        // failed selection and one from the first successful one. Only the position changes, to 7.
        adapter.selectExtractor(null, Uri.EMPTY, Collections.emptyMap(), 7, -1, output);
        assertSame(output, mp3.output);
        assertEquals(2, mp3.sniffs);
        assertEquals(7L, adapter.getPosition2());
    }

    @Test public void payloadReaderDropsDataUntilTheOffsetIsKnownAndResendsTheFormatOnChange() {
        List<String> written = new ArrayList<>();
        TrackSink sink = new TrackSink() {
            @Override public void format(TrackFormat format) { written.add("format " + format.mimeType + " " + format.timestampOffset); }
            @Override public void sampleData(ParsableByteArray data, int length) { written.add("data " + length); }
            @Override public void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) { written.add("sample " + timeUs + " " + flags); }
        };
        MultiHolder reader = new MultiHolder("application/x-scte35");
        TimeAdjuster adjuster = new TimeAdjuster(1000);
        reader.init(adjuster, (id, type) -> sink, new TrackIds(0, 1));
        // The timestamp offset is still unknown, so these 3 bytes are dropped. Only the format
        // sent at init, with offset Long.MAX_VALUE, has reached the sink.
        reader.consume(new ParsableByteArray(new byte[3]));
        adjuster.timestampOffset = 500;
        // With the offset now 500, the format is sent again before the data.
        reader.consume(new ParsableByteArray(new byte[3]));
        adjuster.lastTimestamp = 2000;
        // This sample's expected time, 2500, is this 2000 plus the 500 offset, while the earlier
        // sample came out at 1000.
        reader.consume(new ParsableByteArray(new byte[2]));
        assertEquals(List.of("format application/x-scte35 " + Long.MAX_VALUE, "format application/x-scte35 500", "data 3", "sample 1000 1",
                "data 2", "sample 2500 1"), written);
    }

    public static class Target {
        public int[] numbers;
    }

    @Test public void arrayValuesGoToTheFieldAsOneArrayOfTheirClass() throws Exception {
        Target target = new Target();
        Field field = Target.class.getField("numbers");
        MultiHolder values = new MultiHolder(target);
        values.addFieldValue(field, int.class, 1);
        values.addFieldValue(field, int.class, 2);
        // A value of another class for the same field is refused.
        assertThrows(IllegalArgumentException.class, () -> values.addFieldValue(field, long.class, 3L));
        // Only now does the field get its values, as one int array holding the two accepted
        // values.
        values.copyMaps();
        assertArrayEquals(new int[] {1, 2}, target.numbers);
    }

    @Test public void builderNamesEveryMissingProperty() {
        Exception e = assertThrows(IllegalStateException.class, new MultiHolder(null, null, null, 0)::buildScheduleConfig);
        // Every missing property is named in one message, space-separated, in this order.
        assertEquals("Missing required properties: delta maxAllowedDelay flags", e.getMessage());
    }
}
