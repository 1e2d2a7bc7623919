// Stand-in for ExoPlayer 2.15's ProgressiveMediaSource (ExoPlayer is not served here): holds the item and the
// data source / extractor factories it was built with.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

public final class ProgressiveMediaSource implements MediaSource {
    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;
        private final ExtractorsFactory extractorsFactory;

        public Factory(DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory) {
            this.dataSourceFactory = dataSourceFactory;
            this.extractorsFactory = extractorsFactory;
        }

        public ProgressiveMediaSource createMediaSource(MediaItem mediaItem) {
            // Any item is accepted here; ExoPlayer's factory requires the item's playback
            // properties (its URI) to be set.
            return new ProgressiveMediaSource(mediaItem, dataSourceFactory, extractorsFactory);
        }
    }

    private final MediaItem mediaItem;
    /**
     * Public here; ExoPlayer keeps both factories private.
     */
    public final DataSource.Factory dataSourceFactory;
    public final ExtractorsFactory extractorsFactory;

    ProgressiveMediaSource(MediaItem mediaItem, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }
}
