package support;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

/** WorkManager's serial executor: runs the tasks one at a time, in order, on the given executor. */
public final class SerialTaskExecutor implements Executor {
    private final Executor serial;

    public SerialTaskExecutor(Executor executor) {
        serial = MoreExecutors.newSequentialExecutor(executor);
    }

    @Override
    public void execute(Runnable command) {
        serial.execute(command);
    }
}
