package modelloading;

/** Loads the data of a model (renamed library internal). */
public interface DataLoader {
}
