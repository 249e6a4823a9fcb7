package app.tasks;

import handling.EventHandler;
import lazyimpl.ListenableLazyValue;
import sourcing.ValueSource;

/** Swaps the registry's starting handler and source for the loaded value, as far as it is one (renamed library internal). */
public final class RegistryListener implements ListenableLazyValue.Listener {
  private final CallbackRegistry registry;

  public RegistryListener(CallbackRegistry registry) {
    this.registry = registry;
  }

  @Override
  public void onLoaded(Object value) {
    if (value instanceof EventHandler) {
      registry.handler = (EventHandler) value;
    }
    if (value instanceof ValueSource) {
      registry.source = (ValueSource) value;
    }
  }
}
