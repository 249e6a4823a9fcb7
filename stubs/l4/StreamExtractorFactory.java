package l4;

/** Makes the extractors to try on a stream (renamed library internal). */
public interface StreamExtractorFactory {
  StreamExtractor[] create();
}
