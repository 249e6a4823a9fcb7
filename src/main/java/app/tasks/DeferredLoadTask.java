package app.tasks;

import android.support.v4.media.j_2;

import androidx.loader.content.g_2;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import loading.LoadCoordinator;
import loading.LoadExecutors;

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
        // When not enabled nothing is queued and call still returns null.
        if (this.enabled) {
            LoadCoordinator owner = this.owner;
            // Throws NullPointerException on a null owner before any work is queued.
            owner.getClass();
            g_2 task = new g_2(owner, this.listener, 3);
            ExecutorService executor = LoadExecutors.defaultExecutor;
            TaskCompletionSource completionSource = new TaskCompletionSource();
            j_2 runnable = new j_2(task, completionSource, 21, 0);
            owner.executor.execute(runnable);
            // The task is not awaited, so call returns while the work may still be running on
            // owner.executor.
            completionSource.getTask();
        }
        return null;
    }
}
