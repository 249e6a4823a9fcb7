package extraloaders;

import modelloading.DataLoader;
import shared.MultiHandler;

/** The loader of the remaining kinds, around their handler (renamed library internal). */
public final class DefaultLoader implements DataLoader {
  public final MultiHandler handler;

  public DefaultLoader(MultiHandler handler) {
    this.handler = handler;
  }
}
