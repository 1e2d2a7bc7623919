// Stand-in for ExoPlayer's PlayerControlView (ExoPlayer is not served here): a plain container for the
// play / pause / seek controls of its layout.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PlayerControlView extends FrameLayout {
    public PlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
