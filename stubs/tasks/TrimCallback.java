package tasks;

import app.holder.MultiHolder;
import ffmpeg.FFmpegRunner;
import listener.ConversionListener;

import java.io.IOException;

/** Hands the end of MultiHolder.trimVideo's command to the listener in the holder's third slot. */
public final class TrimCallback implements FFmpegRunner.Callback {
    private final MultiHolder holder;

    public TrimCallback(MultiHolder holder, int kind) {
        this.holder = holder;
    }

    @Override
    public void apply(long executionId, int returnCode) {
        ConversionListener listener = (ConversionListener) holder.third;
        if (returnCode != 0) {
            listener.onFailure(new IOException("FFmpeg failed with code " + returnCode));
        } else {
            listener.onSuccess(null);
        }
    }
}
