package app.util;

import com.google.android.exoplayer2.source.dash.DashManifestStaleException;
import com.google.android.exoplayer2.upstream.Loader;
import java.io.IOException;

/** A DASH source's manifest loading (renamed library internal): its loader and the stale-manifest error, if one arose. */
public class ManifestLoaderHost {
  /** The manifest loader, over ExoPlayer's Loader. */
  public static final class ManifestLoader {
    public final Loader loader = new Loader("ManifestLoader");

    public void throwIfError() throws IOException {
      loader.maybeThrowError();
    }
  }

  public final ManifestLoader manifestLoader = new ManifestLoader();
  public DashManifestStaleException manifestStaleException;
}
