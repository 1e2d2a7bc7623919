// Stand-in for ExoPlayer's DefaultTimeBar (ExoPlayer is not served here): a plain view for the time bar.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DefaultTimeBar extends View {
    public DefaultTimeBar(Context context, AttributeSet attrs, int defStyleAttr, AttributeSet timebarAttrs) {
        // timebarAttrs is ignored and no bar is drawn, unlike ExoPlayer.
        super(context, attrs, defStyleAttr);
    }
}
