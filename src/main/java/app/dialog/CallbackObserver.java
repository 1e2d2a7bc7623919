/*
 * An androidx Observer whose type picks the action. Type 0 hands each non-null value to a
 * Function1. Any other type treats the value as a String, shows it in a MessageActivity's message
 * text and hides its progress bar.
 */
package app.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.ads.control.activity.MessageActivity;

import kotlin.jvm.functions.Function1;

public final class CallbackObserver implements Observer {
    public final int type;
    public final Object target;

    public CallbackObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object t) {
        // Type 0 forwards non-null values to a callback; otherwise the value is shown as a message.
        switch (this.type) {
            case 0:
                if(t != null) {
                    ((Function1) this.target).invoke(t);
                }
                break;
            default:
                // A non-String value throws ClassCastException with these types.
                String message = (String)t;
                MessageActivity msg2 = (MessageActivity)this.target;
                ((TextView) msg2.binding.messageText).setText(message);
                ((ProgressBar) msg2.binding.progressBar).setVisibility(View.GONE);
                break;
        }
    }
}
