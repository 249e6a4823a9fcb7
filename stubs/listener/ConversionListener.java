package listener;

import java.io.File;

/** Told how an FFmpeg job of MultiHolder ended. */
public interface ConversionListener {
    /** The written file; null for a trim, whose caller named the output itself. */
    void onSuccess(File convertedFile);

    void onFailure(Exception error);
}
