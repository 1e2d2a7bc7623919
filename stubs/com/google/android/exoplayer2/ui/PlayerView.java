// Stand-in for ExoPlayer's PlayerView (ExoPlayer is not served here): a plain view that shows no video.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    private Player player;

    public void setPlayer(Player player) {
        // Only stored; ExoPlayer's PlayerView also attaches its video surface.
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
