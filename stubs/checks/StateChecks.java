package checks;

import com.google.android.exoplayer2.util.Assertions;

/** ExoPlayer's assertions under the name its merged callers use. */
public final class StateChecks {
    public static void checkState(boolean expression) {
        Assertions.checkState(expression);
    }

    public static <T> T checkNotNull(T reference) {
        return Assertions.checkNotNull(reference);
    }
}
