package loading;

import java.io.FilterInputStream;
import java.io.InputStream;

/** The stream of a loaded response (renamed library internal). */
public class InputStreamSource extends FilterInputStream {
  public InputStreamSource(InputStream in) {
    super(in);
  }
}
