package services;

import crashdata.AppContextHolder;
import provider.ValueProvider;

/** Provides the application context that its holder keeps. */
public final class ContextModule implements ValueProvider {
    public final AppContextHolder appHolder;

    public ContextModule(AppContextHolder appHolder) {
        this.appHolder = appHolder;
    }

    @Override
    public Object provide() {
        return appHolder.context;
    }
}
