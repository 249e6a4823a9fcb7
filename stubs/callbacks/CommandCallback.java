package callbacks;

import app.holder.MultiHolder;
import ffmpeg.FFmpegRunner;
import listener.ConversionListener;

import java.io.File;
import java.io.IOException;

/**
 * Hands the end of an FFmpeg command to the listener in the holder's third slot. Kind 1 (convert)
 * holds the output as a File, kind 2 (join) as a path.
 */
public final class CommandCallback implements FFmpegRunner.Callback {
    private final MultiHolder holder;
    private final Object output;
    private final int kind;

    public CommandCallback(MultiHolder holder, Object output, int kind) {
        this.holder = holder;
        this.output = output;
        this.kind = kind;
    }

    @Override
    public void apply(long executionId, int returnCode) {
        ConversionListener listener = (ConversionListener) holder.third;
        if (returnCode != 0) {
            listener.onFailure(new IOException("FFmpeg failed with code " + returnCode));
        } else {
            listener.onSuccess(kind == 1 ? (File) output : new File((String) output));
        }
    }
}
