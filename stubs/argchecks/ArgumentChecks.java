package argchecks;

import com.google.api.client.util.Preconditions;

/** google-http-client's argument check under the name its merged callers use. */
public final class ArgumentChecks {
    public static void checkArgument(boolean expression) {
        Preconditions.checkArgument(expression);
    }
}
