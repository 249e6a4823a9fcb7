package upstream;

import java.io.IOException;

/** Throws the error that stopped a manifest load, if any (renamed library internal). */
public interface ResponseListener {
  void throwIfManifestStale() throws IOException;
}
