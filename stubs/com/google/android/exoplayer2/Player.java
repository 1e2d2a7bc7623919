// Stand-in for ExoPlayer 2.15's Player interface (ExoPlayer is not served here): the states, the listener
// callbacks and the calls the app makes on its local preview player.
package com.google.android.exoplayer2;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int PLAYBACK_SUPPRESSION_REASON_NONE = 0;

    /** Player.EventListener: every callback has an empty default. */
    interface EventListener {
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}
        default void onPlaybackStateChanged(int playbackState) {}
        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}
        default void onIsPlayingChanged(boolean isPlaying) {}
        default void onSeekProcessed() {}
        default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}
        default void onRepeatModeChanged(int repeatMode) {}
    }

    /** Player.Listener (2.15): the listener type addListener takes. */
    interface Listener extends EventListener {}

    void addListener(EventListener listener);
    void removeListener(EventListener listener);
    void setMediaItem(MediaItem mediaItem);
    void prepare();
    void play();
    void pause();
    void setPlayWhenReady(boolean playWhenReady);
    boolean getPlayWhenReady();
    int getPlaybackState();
    int getPlaybackSuppressionReason();
    boolean isPlaying();
    void seekTo(long positionMs);
    void seekBack();
    void seekForward();
    long getSeekBackIncrement();
    long getSeekForwardIncrement();
    long getCurrentPosition();
    long getDuration();
    MediaItem getCurrentMediaItem();
    void stop();
    void release();
}
