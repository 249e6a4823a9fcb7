package taskexec;

import android.os.Handler;

import app.holder.MultiHolder;

import java.util.concurrent.Executor;

/** Runs each task on the main thread, through the Handler in the holder's second slot. */
public final class MainThreadPoster implements Executor {
    private final MultiHolder holder;

    public MainThreadPoster(MultiHolder holder, int kind) {
        this.holder = holder;
    }

    @Override
    public void execute(Runnable command) {
        ((Handler) holder.second).post(command);
    }
}
