// Stand-in for ExoPlayer's PlayerControlView (ExoPlayer is not served here): a plain container for the
// play / pause / seek controls of its layout.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.google.android.exoplayer2.Player;

public class PlayerControlView extends FrameLayout {
    public PlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    private Player player;

    public void setPlayer(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    /** Shows the controls. */
    public void show() {
        setVisibility(VISIBLE);
    }
}
