/*
 * Delays emoji initialization until the observed lifecycle first resumes. On that first resume it
 * posts a DelayedInitTask to a main-looper handler with a 500 ms delay, then unregisters itself,
 * so later resumes do nothing.
 */
package app.emoji.init;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class EmojiInitLifecycleObserver implements DefaultLifecycleObserver {
    public final EmojiCompatInitializer initializer;
    public final Lifecycle lifecycle;

    public EmojiInitLifecycleObserver(EmojiCompatInitializer initializer, Lifecycle lifecycle) {
        super();
        this.initializer = initializer;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        EmojiCompatInitializer initializer = this.initializer;
        // Fails with NullPointerException here if the initializer is null.
        initializer.getClass();
        Handler mainHandler;
        // API 28 and above get their handler from HandlerFactory; older levels construct a plain
        // Handler on the main looper.
        if (Build.VERSION.SDK_INT >= 28) {
            Looper mainLooper = Looper.getMainLooper();
            mainHandler = HandlerFactory.create(mainLooper);
        } else {
            mainHandler = new Handler(Looper.getMainLooper());
        }

        Runnable task = new DelayedInitTask(0);
        long delay = (long) 500;
        mainHandler.postDelayed(task, delay);
        // Removing the observer makes this a one-shot: a second onResume never posts another task.
        this.lifecycle.removeObserver(this);
    }
}
