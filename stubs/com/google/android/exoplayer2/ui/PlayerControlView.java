// Stand-in for ExoPlayer's PlayerControlView (ExoPlayer is not served here): a plain container for the
// play / pause / seek controls of its layout: as the library does, it inflates the layout named by its
// controller_layout_id attribute (declared in res/values/cast.xml), whose views the screens look up by id.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import com.google.android.exoplayer2.Player;
import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public class PlayerControlView extends FrameLayout {
    public PlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PlayerControlView);
        int layout = a.getResourceId(R.styleable.PlayerControlView_controller_layout_id, 0);
        a.recycle();
        if (layout != 0) LayoutInflater.from(context).inflate(layout, this);
    }
    private Player player;

    public void setPlayer(Player player) {
        // Only stored; ExoPlayer also asserts the main thread and listens to the player.
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    /** Shows the controls. */
    public void show() {
        // ExoPlayer's show() also starts the auto-hide timeout.
        setVisibility(VISIBLE);
    }
}
