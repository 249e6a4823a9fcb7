package services;

import android.content.Context;

/** A service core bound to the application context. */
public final class ServiceWrapper {
    public final ServiceCore core;
    public final Context context;

    public ServiceWrapper(ServiceCore core, Context context) {
        this.core = core;
        this.context = context;
    }
}
