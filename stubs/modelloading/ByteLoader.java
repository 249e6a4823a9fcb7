package modelloading;

import shared.MultiHandler;

/** Loads byte arrays through a converter (renamed library internal). */
public final class ByteLoader implements DataLoader {
  public final MultiHandler converter;

  public ByteLoader(MultiHandler converter, int kind) {
    this.converter = converter;
  }
}
