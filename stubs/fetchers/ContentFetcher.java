package fetchers;

import android.content.ContentResolver;
import android.net.Uri;

/** Fetches a content Uri through the resolver (renamed library internal). */
public final class ContentFetcher implements Fetcher {
  public final ContentResolver resolver;
  public final Uri uri;

  public ContentFetcher(ContentResolver resolver, Uri uri, int kind) {
    this.resolver = resolver;
    this.uri = uri;
  }
}
