package util;

import com.google.android.exoplayer2.util.Util;

/** ExoPlayer's view of the platform. */
public final class Platform {
    public static final int sdkInt = Util.SDK_INT;
}
