package ffmpeg;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the FFmpeg library: runs Debian's ffmpeg program on the command line the caller
 * builds (words split at spaces, a double-quoted part kept whole) and tells the callback its exit
 * code once it ends, on a thread of its own.
 */
public final class FFmpegRunner {
    /** Told the run's id and the program's exit code; 0 is success. */
    public interface Callback {
        void apply(long executionId, int returnCode);
    }

    private static final String PROGRAM = "/usr/bin/ffmpeg";
    private static long lastId;

    /** Loads the library: true when the program is there. */
    public static boolean load() {
        return new File(PROGRAM).canExecute();
    }

    /** Starts the program; failing to start it throws here, before any callback. */
    public static synchronized long execute(String command, Callback callback) throws IOException {
        List<String> arguments = new ArrayList<>();
        arguments.add(PROGRAM);
        StringBuilder word = null;
        boolean quoted = false;
        for (char c : (command + " ").toCharArray()) {
            if (c == '"') {
                quoted = !quoted;
                if (word == null) word = new StringBuilder();
            } else if (c == ' ' && !quoted) {
                if (word != null) arguments.add(word.toString());
                word = null;
            } else {
                if (word == null) word = new StringBuilder();
                word.append(c);
            }
        }
        Process process = new ProcessBuilder(arguments).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                .redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null"))).start();
        long id = ++lastId;
        new Thread(() -> {
            int code;
            try {
                code = process.waitFor();
            } catch (InterruptedException e) {
                process.destroy();
                code = 255;
            }
            callback.apply(id, code);
        }, "ffmpeg-" + id).start();
        return id;
    }
}
