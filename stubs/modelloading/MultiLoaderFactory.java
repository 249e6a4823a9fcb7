package modelloading;

/** Builds the loader from one model class to one data class (renamed library internal). */
public interface MultiLoaderFactory {
  DataLoader build(Class modelClass, Class dataClass);
}
