/*
 * Contract for starting an emoji metadata load whose outcome is reported through a
 * MetadataRepoLoaderCallback.
 */
package app.emoji.init;

import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;

public interface EmojiLoader {
    void deliverResult(MetadataRepoLoaderCallback callback);
}
