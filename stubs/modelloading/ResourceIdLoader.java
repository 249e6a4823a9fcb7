package modelloading;

import android.content.res.Resources;

/** Loads resource ids as their Uris, through the Uri loader (renamed library internal). */
public final class ResourceIdLoader implements DataLoader {
  public final Resources resources;
  public final DataLoader uriLoader;

  public ResourceIdLoader(Resources resources, DataLoader uriLoader) {
    this.resources = resources;
    this.uriLoader = uriLoader;
  }
}
