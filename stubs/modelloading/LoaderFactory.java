package modelloading;

/** Builds a loader, asking the multi-factory for the loaders it delegates to (renamed library internal). */
public interface LoaderFactory {
  DataLoader createLoader(MultiLoaderFactory multiFactory);
}
