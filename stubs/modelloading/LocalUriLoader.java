package modelloading;

/** Loads local Uris through fetchers its factory makes (renamed library internal). */
public final class LocalUriLoader implements DataLoader {
  public final UriFetcherFactory factory;

  public LocalUriLoader(UriFetcherFactory factory) {
    this.factory = factory;
  }
}
