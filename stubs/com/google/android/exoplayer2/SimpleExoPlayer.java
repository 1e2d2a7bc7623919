// Stand-in for ExoPlayer 2.15's SimpleExoPlayer and its Builder (ExoPlayer is not served here): a plain player
// that decodes nothing. It keeps the media item, moves through the player states (idle -> ready -> ended),
// tracks the playback position on the clock while it plays, and reports every change to its listeners.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.google.android.exoplayer2.source.MediaSource;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {

    public static final class Builder {
        private final Context context;
        private long seekBackIncrementMs = 5_000;
        private long seekForwardIncrementMs = 15_000;
        private boolean buildCalled;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setSeekBackIncrementMs(long seekBackIncrementMs) {
            if (seekBackIncrementMs <= 0) throw new IllegalArgumentException();
            if (buildCalled) throw new IllegalStateException();
            this.seekBackIncrementMs = seekBackIncrementMs;
            return this;
        }

        public Builder setSeekForwardIncrementMs(long seekForwardIncrementMs) {
            if (seekForwardIncrementMs <= 0) throw new IllegalArgumentException();
            if (buildCalled) throw new IllegalStateException();
            this.seekForwardIncrementMs = seekForwardIncrementMs;
            return this;
        }

        public SimpleExoPlayer build() {
            if (buildCalled) throw new IllegalStateException();
            buildCalled = true;
            return new SimpleExoPlayer(this);
        }
    }

    private final Context context;
    private final long seekBackIncrementMs;
    private final long seekForwardIncrementMs;
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler;
    private final Runnable endRunnable = this::onEnded;

    private MediaItem mediaItem;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private long durationMs = -9223372036854775807L; // C.TIME_UNSET
    private long positionMs;
    private long playingSinceMs = -1;
    private boolean released;

    protected SimpleExoPlayer(Builder builder) {
        this.context = builder.context;
        this.seekBackIncrementMs = builder.seekBackIncrementMs;
        this.seekForwardIncrementMs = builder.seekForwardIncrementMs;
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    @Override public void addListener(EventListener listener) { listeners.addIfAbsent(listener); }

    @Override public void removeListener(EventListener listener) { listeners.remove(listener); }

    public void setMediaSource(MediaSource mediaSource) {
        setMediaItem(mediaSource.getMediaItem());
    }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        pauseClock();
        this.mediaItem = mediaItem;
        this.positionMs = 0;
        // The duration is read at once from the file's metadata, so getDuration has it before
        // prepare, while ExoPlayer reports C.TIME_UNSET until the media is prepared and its
        // timeline is known.
        this.durationMs = readDuration(mediaItem);
        setState(STATE_IDLE);
    }

    @Override
    public void prepare() {
        if (mediaItem == null || released) return;
        // Buffering and ready are both reported synchronously inside prepare, while ExoPlayer
        // loads on its own thread and reaches ready later.
        setState(STATE_BUFFERING);
        setState(STATE_READY);
        if (playWhenReady) startClock();
    }

    @Override public void play() { setPlayWhenReady(true); }

    @Override public void pause() { setPlayWhenReady(false); }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        boolean wasPlaying = isPlaying();
        this.playWhenReady = playWhenReady;
        if (playWhenReady && playbackState == STATE_READY) startClock(); else pauseClock();
        for (EventListener l : listeners) {
            // 1 is ExoPlayer's user-request reason, and it is sent for every change, including
            // pauses that ExoPlayer would report with another reason.
            l.onPlayWhenReadyChanged(playWhenReady, 1);
            l.onPlayerStateChanged(playWhenReady, playbackState);
        }
        if (wasPlaying != isPlaying()) for (EventListener l : listeners) l.onIsPlayingChanged(isPlaying());
    }

    @Override public boolean getPlayWhenReady() { return playWhenReady; }

    @Override public int getPlaybackState() { return playbackState; }

    @Override public int getPlaybackSuppressionReason() { return PLAYBACK_SUPPRESSION_REASON_NONE; }

    @Override public boolean isPlaying() { return playWhenReady && playbackState == STATE_READY; }

    @Override
    public void seekTo(long positionMs) {
        boolean running = playingSinceMs >= 0;
        pauseClock();
        long target = Math.max(0, positionMs);
        if (durationMs > 0) target = Math.min(target, durationMs);
        this.positionMs = target;
        // A seek after the end goes straight back to ready, while ExoPlayer passes through
        // buffering first.
        if (playbackState == STATE_ENDED && mediaItem != null) setState(STATE_READY);
        if (running || (playWhenReady && playbackState == STATE_READY)) startClock();
        for (EventListener l : listeners) l.onSeekProcessed();
    }

    @Override public void seekBack() { seekTo(getCurrentPosition() - seekBackIncrementMs); }

    @Override public void seekForward() { seekTo(getCurrentPosition() + seekForwardIncrementMs); }

    @Override public long getSeekBackIncrement() { return seekBackIncrementMs; }

    @Override public long getSeekForwardIncrement() { return seekForwardIncrementMs; }

    @Override
    public long getCurrentPosition() {
        long pos = positionMs;
        // The position moves with elapsed clock time, not with decoded media, because nothing is
        // decoded.
        if (playingSinceMs >= 0) pos += SystemClock.elapsedRealtime() - playingSinceMs;
        return durationMs > 0 ? Math.min(pos, durationMs) : pos;
    }

    @Override public long getDuration() { return durationMs; }

    @Override public MediaItem getCurrentMediaItem() { return mediaItem; }

    @Override
    public void stop() {
        pauseClock();
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        stop();
        released = true;
        listeners.clear();
    }

    private void setState(int state) {
        if (playbackState == state) return;
        boolean wasPlaying = isPlaying();
        playbackState = state;
        for (EventListener l : listeners) {
            l.onPlaybackStateChanged(state);
            l.onPlayerStateChanged(playWhenReady, state);
        }
        if (wasPlaying != isPlaying()) for (EventListener l : listeners) l.onIsPlayingChanged(isPlaying());
    }

    private void startClock() {
        if (playingSinceMs >= 0) return;
        playingSinceMs = SystemClock.elapsedRealtime();
        if (durationMs > 0) handler.postDelayed(endRunnable, Math.max(0, durationMs - positionMs));
    }

    private void pauseClock() {
        handler.removeCallbacks(endRunnable);
        if (playingSinceMs < 0) return;
        positionMs = getCurrentPosition();
        playingSinceMs = -1;
    }

    private void onEnded() {
        pauseClock();
        positionMs = durationMs;
        setState(STATE_ENDED);
    }

    private long readDuration(MediaItem item) {
        if (item == null || item.playbackProperties == null) return -9223372036854775807L;
        Uri uri = item.playbackProperties.uri;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
                retriever.setDataSource(uri.getPath());
            } else {
                retriever.setDataSource(context, uri);
            }
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d != null ? Long.parseLong(d) : -9223372036854775807L;
        } catch (RuntimeException e) {
            return -9223372036854775807L;
        } finally {
            try { retriever.release(); } catch (Exception ignored) { }
        }
    }
}
