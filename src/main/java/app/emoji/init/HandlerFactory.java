/*
 * A static helper with no instances. create wraps the looper with Handler.createAsync, which
 * exists only from API 28, so callers must check the version first.
 */
package app.emoji.init;

import android.os.Handler;
import android.os.Looper;

// The main-thread handler of EmojiCompatInitializer's delayed load on API 28+ (the library's own helper is
// package-private): an asynchronous handler, so its messages skip the sync barriers of view drawing.
public final class HandlerFactory {
    private HandlerFactory() {
    }

    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
