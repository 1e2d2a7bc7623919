package app.emoji.init;

import loader.LoadCallback;

public interface EmojiLoader {
    /**
     * EmojiInitializerImpl runs this work on its own single-thread background executor.
     */
    void deliverResult(LoadCallback callback);
}
