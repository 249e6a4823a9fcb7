package loading;

import android.net.Uri;
import java.io.IOException;

/** Turns a loaded response into its value (renamed library internal). */
public interface ResponseListener {
  Object parseResponse(Uri uri, InputStreamSource inputStream) throws IOException;
}
