/*
 * Runs MultiHolder's convert, trim and join jobs against the real ffmpeg and checks the outputs
 * with ffprobe. Each test writes its input WAVs into a temporary folder, passes a Result as the
 * listener and blocks on it, so success and failure both come back to the test thread. The static
 * ffmpegLoaded flag is shared state that setUp sets and the last test clears.
 */
package app.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import audio.OutputFormat;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import listener.ConversionListener;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** MultiHolder's FFmpeg jobs (convert, trim, join) run Debian's ffmpeg on a WAV the test writes. */
public class MultiHolderFFmpegTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private File dir;

    /** Completes with the listener's result. */
    static final class Result extends CompletableFuture<File> implements ConversionListener {
        @Override public void onSuccess(File convertedFile) { complete(convertedFile); }
        @Override public void onFailure(Exception error) { completeExceptionally(error); }
        /**
         * Bounds the wait at 60 seconds, so a job that never calls back fails the test with a
         * TimeoutException instead of hanging it.
         */
        File await() throws Exception { return get(60, TimeUnit.SECONDS); }
        String failure() throws Exception {
            // A listener failure arrives wrapped in ExecutionException, and the tests compare its
            // cause's message. A success falls through to the AssertionError.
            try { await(); } catch (ExecutionException e) { return e.getCause().getMessage(); }
            throw new AssertionError("no failure");
        }
    }

    @Before public void setUp() throws IOException {
        dir = tmp.newFolder("my records"); // a space, so the command line's quoting counts
        // Set before every test because failuresReachTheListener clears this static flag and test
        // order is not fixed.
        MultiHolder.ffmpegLoaded = true;
    }

    /** A mono 16-bit 8 kHz WAV of a 440 Hz tone. */
    private File wav(String name, double seconds) throws IOException {
        int samples = (int) (8000 * seconds);
        // The buffer holds 44 header bytes plus 2 bytes per sample, little-endian as WAV requires:
        // one second is 8000 samples, so 16044 bytes.
        ByteBuffer b = ByteBuffer.allocate(44 + 2 * samples).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size is the file length minus 8, so 36 plus the data. Then come PCM format 1,
        // one channel, 8000 Hz, byte rate 16000 (8000 × 2), block align 2 and 16 bits.
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + 2 * samples).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(2 * samples);
        // Amplitude 8000 stays well inside the 16-bit range, so the tone never clips.
        for (int i = 0; i < samples; i++) b.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / 8000)));
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) { out.write(b.array()); }
        return file;
    }

    private static String probe(File file, String entry) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", entry, "-of", "csv=p=0", file.getPath()).start();
        // Reads all output before waitFor, so a full pipe cannot block ffprobe. csv=p=0 leaves
        // just the value, such as a duration.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        assertEquals(0, p.waitFor());
        return out;
    }

    @Test public void convertWritesTheFileInTheNewFormatBesideTheSource() throws Exception {
        Result result = new Result();
        new MultiHolder(wav("take 1.wav", 1), new OutputFormat("mp3"), result, 0).convertAudio();
        File out = result.await();
        // The output keeps the base name, space included, swaps the extension and sits in the
        // source's folder.
        assertEquals(new File(dir, "take 1.mp3"), out);
        assertEquals("mp3", probe(out, "stream=codec_name"));
    }

    @Test public void trimKeepsTheSpanFromStartToEnd() throws Exception {
        Result result = new Result();
        File out = new File(dir, "cut.wav");
        new MultiHolder(null, null, result, 0).trimVideo(wav("take.wav", 2).getPath(), 0.5, 1.5, out.getPath());
        result.await();
        // Two seconds cut from 0.5 to 1.5 leave 1.0 second, checked to within 0.05.
        assertEquals(1.0, Double.parseDouble(probe(out, "format=duration")), 0.05);
    }

    @Test public void concatJoinsBothInputs() throws Exception {
        Result result = new Result();
        File out = new File(dir, "joined.wav");
        new MultiHolder(null, null, result, 0).concatAudio(wav("a.wav", 1).getPath(), wav("b.wav", 0.5).getPath(), out.getPath());
        assertEquals(out, result.await());
        // One second plus half a second gives 1.5.
        assertEquals(1.5, Double.parseDouble(probe(out, "format=duration")), 0.05);
    }

    @Test public void failuresReachTheListener() throws Exception {
        File missing = new File(dir, "gone.wav");
        Result noFile = new Result();
        new MultiHolder(missing, new OutputFormat("mp3"), noFile, 0).convertAudio();
        assertEquals("File not exists", noFile.failure());

        Result failed = new Result();
        new MultiHolder(null, null, failed, 0).trimVideo(missing.getPath(), 0, 1, new File(dir, "cut.wav").getPath());
        assertTrue(failed.failure().startsWith("FFmpeg failed"));

        // The input exists here, so only the cleared flag can cause this failure.
        MultiHolder.ffmpegLoaded = false;
        Result notLoaded = new Result();
        new MultiHolder(wav("take.wav", 1), new OutputFormat("mp3"), notLoaded, 0).convertAudio();
        assertEquals("FFmpeg not loaded", notLoaded.failure());
    }
}
