package runtime;

/** Makes the collections a parser fills (renamed library internal). */
public interface ParserCallback {
  Object createCollection();
}
