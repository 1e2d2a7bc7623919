/*
 * Connects the outcome of a font load to the shared emoji init state. A failure is forwarded to
 * the loader state. A success stores the loaded metadata and builds a config from it, using the
 * loader's options, checker and an executor chosen by platform level. It then marks the loader
 * done under its write lock, empties the pending callback queue into a local list, and posts a
 * ResultNotifier carrying that list to the main handler.
 */
package app.emoji.init;

import android.os.Build;

import callbacks.ResultNotifier;
import exec.ExecutorProvider;
import font.FontMetadata;
import loader.LoadCallback;
import state.EmojiInitState;

import java.util.ArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;

public final class EmojiInitCallback extends LoadCallback {
    /**
     * Shared state: onLoaded writes its metadata and config fields, and both callbacks read its
     * loaderState, which must be an EmojiLoadState.
     */
    public final EmojiInitState holder;

    public EmojiInitCallback(EmojiInitState holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onFailed(Throwable exception) {
        ((EmojiLoadState) this.holder.loaderState).onLoadFailed(exception);
    }

    @Override
    public final void onLoaded(FontMetadata typeFace) {
        EmojiInitState state = this.holder;
        state.metadata = typeFace;
        // On SDK 34 and above the executor comes from ThreadPoolFactory; below that it comes from
        // ExecutorProvider.
        state.config = new androidx.work.o_2((FontMetadata) state.metadata, ((EmojiLoadState) state.loaderState).options, ((EmojiLoadState) state.loaderState).checker, Build.VERSION.SDK_INT >= 34 ? ThreadPoolFactory.create() : ExecutorProvider.provide());
        EmojiLoadState loadState = (EmojiLoadState) state.loaderState;
        // Dereferences loadState so that a null loader state fails here, before any lock is taken.
        loadState.getClass();
        ArrayList list = new ArrayList();
        Lock lock = ((ReadWriteLock) loadState.lock).writeLock();
        lock.lock();

        try {
            // The status change and the queue drain happen in one write-locked section; copying
            // into a list lets the queue be cleared now while notification runs later.
            loadState.status = 1;
            list.addAll(loadState.pendingCallbacks);
            loadState.pendingCallbacks.clear();
        } finally {
            ((ReadWriteLock) loadState.lock).writeLock().unlock();
        }

        // The notifier is built after the unlock and posted to the main handler, so the callbacks
        // never run while the write lock is held.
        ResultNotifier notifier = new ResultNotifier(list, loadState.status, null);
        loadState.mainHandler.post(notifier);
    }
}
