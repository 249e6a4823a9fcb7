package sa;

import dagger.hilt.internal.GeneratedComponentManager;

/** Shrunk name of Hilt's GeneratedComponentManager, as the Hilt_ bases implement it. */
public interface b_2 extends GeneratedComponentManager<Object> {
}
