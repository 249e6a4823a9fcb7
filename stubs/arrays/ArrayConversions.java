package arrays;

import com.google.api.client.util.Types;

import java.util.Collection;

/** google-http-client's collection-to-array conversion under the name its merged callers use. */
public final class ArrayConversions {
    /** An array of componentType (primitive too) holding the collection's values in order. */
    public static Object toArray(Collection<?> collection, Class<?> componentType) {
        return Types.toArray(collection, componentType);
    }
}
