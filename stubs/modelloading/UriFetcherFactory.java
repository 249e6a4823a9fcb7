package modelloading;

import android.net.Uri;
import fetchers.Fetcher;

/** Makes the fetcher of a local Uri (renamed library internal). */
public interface UriFetcherFactory {
  Fetcher createDataSource(Uri model);
}
