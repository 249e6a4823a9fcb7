package fetchers;

/** Fetches the data of one model (renamed library internal). */
public interface Fetcher {
}
