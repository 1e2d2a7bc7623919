/*
 * Decorates a metadata loader callback so the executor that served the load is shut down once a
 * result arrives. Both onFailed and onLoaded forward to the delegate first and call shutdown
 * afterwards.
 */
package app.emoji.init;

import java.util.concurrent.ThreadPoolExecutor;

import androidx.emoji2.text.MetadataRepo;
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;

public final class ExecutorShutdownCallback extends MetadataRepoLoaderCallback {
    public final MetadataRepoLoaderCallback delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownCallback(MetadataRepoLoaderCallback delegate, ThreadPoolExecutor executor) {
        super();
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onFailed(Throwable error) {
        ThreadPoolExecutor executor = this.executor;

        // The finally block shuts the executor down even if the delegate throws. shutdown lets
        // queued tasks finish but refuses new ones.
        try {
            this.delegate.onFailed(error);
        } finally {
            executor.shutdown();
        }

    }

    @Override
    public final void onLoaded(MetadataRepo metadata) {
        ThreadPoolExecutor executor = this.executor;

        try {
            this.delegate.onLoaded(metadata);
        } finally {
            executor.shutdown();
        }

    }
}
