package contexts;

import inject.ValueProvider;

/** A component whose module holds the app context (renamed library internal). */
public class ContextComponent implements ValueProvider {
  public final ContextHolder module;

  public ContextComponent(ContextHolder module) {
    this.module = module;
  }

  @Override
  public Object provideContext() {
    return module;
  }
}
