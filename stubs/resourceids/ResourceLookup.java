package resourceids;

import android.content.Context;

/** Looks up resource ids by name. */
public final class ResourceLookup {
    /** The id of the resource of that name and type in the app's package; 0 when there is none. */
    public static int getIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
