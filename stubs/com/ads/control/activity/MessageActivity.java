// Stand-in for the vendor ad library's MessageActivity (com.ads.control is not served): a screen with a message
// text and a progress bar, as app.dialog.CallbackObserver shows a message in it.
package com.ads.control.activity;

import android.app.Activity;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MessageActivity extends Activity {
    public Binding binding;

    /** The screen's views. */
    public static final class Binding {
        public TextView messageText;
        public ProgressBar progressBar;
    }
}
