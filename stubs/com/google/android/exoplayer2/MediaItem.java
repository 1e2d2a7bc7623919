// Stand-in for ExoPlayer 2.15's MediaItem (ExoPlayer is not served here): a media id and the uri to play.
package com.google.android.exoplayer2;

import android.net.Uri;

/**
 * Keeps only the id and playback properties, while ExoPlayer's MediaItem also holds metadata,
 * clipping and live settings.
 */
public final class MediaItem {
    /** MediaItem.PlaybackProperties: the uri of the item. */
    public static final class PlaybackProperties {
        public final Uri uri;
        public final String mimeType;

        PlaybackProperties(Uri uri, String mimeType) {
            this.uri = uri;
            this.mimeType = mimeType;
        }
    }

    public final String mediaId;
    public final PlaybackProperties playbackProperties;

    private MediaItem(String mediaId, PlaybackProperties playbackProperties) {
        this.mediaId = mediaId;
        this.playbackProperties = playbackProperties;
    }

    public static MediaItem fromUri(String uri) {
        return fromUri(Uri.parse(uri));
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem("", new PlaybackProperties(uri, null));
    }
}
