/*
 * Runs as a Callable that, when enabled, hands the listener's onLoad for the coordinator to the
 * coordinator's executor. The work is wrapped in a CompletionRunnable with a fresh
 * TaskCompletionSource, and null is returned without waiting for the load.
 */
package app.tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;
import java.util.concurrent.Callable;

import loading.LoadCoordinator;

import callbacks.LoadCallback;

public final class DeferredLoadTask implements Callable {
    public final boolean enabled;
    public final LoadCoordinator owner;
    public final LoadCallback listener;

    public DeferredLoadTask(boolean required, LoadCoordinator owner, LoadCallback listener) {
        this.enabled = required;
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final Object call() {
        // When disabled, nothing is scheduled and null is still returned.
        if (this.enabled) {
            LoadCoordinator owner = this.owner;
            Objects.requireNonNull(owner);
            // The lambda captures the local coordinator checked just above, so the executor thread
            // calls onLoad with that same instance.
            Callable<Object> task = () -> this.listener.onLoad(owner);
            TaskCompletionSource completionSource = new TaskCompletionSource();
            CompletionRunnable runnable = new CompletionRunnable(task, completionSource);
            owner.executor.execute(runnable);
            completionSource.getTask();
        }
        return null;
    }
}
