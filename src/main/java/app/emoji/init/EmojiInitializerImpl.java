/*
 * Starts the emoji metadata load on a private background executor and supplies a ContextLoader for
 * a loader registry. deliverResult builds a pool with at most one thread and hands an InitTask the
 * callback together with that same executor. build wraps the stored context with kind 0.
 */
package app.emoji.init;

import android.content.Context;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import loader.LoadCallback;
import loading.ContextLoader;
import loading.Loader;
import loading.LoaderFactory;
import loading.LoaderRegistry;
import tasks.InitTask;

public final class EmojiInitializerImpl implements EmojiLoader, LoaderFactory {
    /**
     * The one-argument constructor stores the application context; the two-argument one stores
     * whatever Context it is given.
     */
    public final Context appContext;

    public EmojiInitializerImpl(Context context, boolean boolValue) {
        super();
        this.appContext = context;
    }

    @Override
    public final void deliverResult(LoadCallback callback) {
        String prefix = "EmojiCompatInitializer";
        ThreadFactory threadFactory = new NamedThreadFactory(prefix, 0);
        // With a core size of 0, a maximum of 1 and an unbounded deque, tasks queue up and run one
        // at a time on a single named thread.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        // Lets the lone thread exit after 15 idle seconds, so an idle pool holds no thread.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        ThreadPoolExecutor executor = threadPoolExecutor;
        // The task receives the executor itself as well as the callback, so later work can run on,
        // or shut down, this same pool.
        InitTask initTask = new InitTask(this, callback, threadPoolExecutor, 29);
        executor.execute(initTask);
    }

    @Override
    public final Loader build(LoaderRegistry loaderRegistry) {
        Context context = this.appContext;
        int kind = 0;
        ContextLoader loader = new ContextLoader(context, kind);
        return loader;
    }

    public EmojiInitializerImpl(Context context) {
        this.appContext = context.getApplicationContext();
    }
}
