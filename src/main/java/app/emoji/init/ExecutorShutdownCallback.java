package app.emoji.init;

import java.util.concurrent.ThreadPoolExecutor;

import font.FontMetadata;
import loader.LoadCallback;

/**
 * Releases the executor after one result, whether success or failure.
 */
public final class ExecutorShutdownCallback extends LoadCallback {
    public final LoadCallback delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownCallback(LoadCallback delegate, ThreadPoolExecutor executor) {
        super();
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onFailed(Throwable error) {
        ThreadPoolExecutor executor = this.executor;

        // finally shuts the executor down even if the delegate throws; queued work still finishes,
        // new work is refused.
        try {
            this.delegate.onFailed(error);
        } finally {
            executor.shutdown();
        }

    }

    @Override
    public final void onLoaded(FontMetadata metadata) {
        ThreadPoolExecutor executor = this.executor;

        try {
            this.delegate.onLoaded(metadata);
        } finally {
            executor.shutdown();
        }

    }
}
