/*
 * Triggers the EmojiCompat font load only once EmojiCompat has been configured, so running it
 * earlier does nothing. The work sits inside a named trace section.
 */
package app.emoji.init;

import androidx.core.os.TraceCompat;
import androidx.emoji2.text.EmojiCompat;

// EmojiCompatInitializer's delayed load (kind 0, the only kind EmojiInitLifecycleObserver posts): once the
// first screen has resumed, loads the configured EmojiCompat's font, as the library's own runnable does.
public final class DelayedInitTask implements Runnable {
    public final int kind;

    public DelayedInitTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            TraceCompat.beginSection("EmojiCompatInitializer");
            if (EmojiCompat.isConfigured()) {
                EmojiCompat.get().load();
            }
        } finally {
            // Ending the section in finally keeps the trace balanced even if load throws.
            TraceCompat.endSection();
        }
    }
}
