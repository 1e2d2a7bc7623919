// Stand-in for ExoPlayer 2.15's MediaSource (ExoPlayer is not served here): a source that knows its MediaItem.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

/**
 * Declares only getMediaItem(); ExoPlayer's interface also prepares sources and creates periods.
 */
public interface MediaSource {
    MediaItem getMediaItem();
}
