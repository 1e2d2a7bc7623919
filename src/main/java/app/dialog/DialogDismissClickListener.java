/*
 * Click listener that dismisses a dialog and runs a Function0, with type deciding the order. Some
 * types run the callback first, others dismiss first. The two constructors differ only in argument
 * order.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int type;
    public final Function0 callback;
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog, Function0 function0, int i) {
        this.type = i;
        this.dialog = dialog;
        this.callback = function0;
    }

    @Override
    public void onClick(View view) {
        // Types 1, 2, 3 and 6 run the callback before dismissing; types 0, 4, 5, 7, 8, 9, 10 and
        // any unlisted value dismiss first.
        int paramss = this.type;
        switch (paramss) {
            case 0:
                // Cases 0, 5, 7 and 8 call the callback without a null check, so those types need
                // a non-null callback or the click throws NullPointerException after the dialog
                // closes.
                this.dialog.dismiss();
                callback.invoke();
                break;
            case 1:

                // The callback runs while the dialog is still showing; if it throws, dismiss is
                // never reached and the dialog stays open.
                Function0 param = this.callback;
                if (param != null) {
                    param.invoke();
                }
                this.dialog.dismiss();
                break;
            case 2:
                Function0 param2 = this.callback;
                if (param2 != null) {
                    param2.invoke();
                }
                this.dialog.dismiss();
                break;
            case 3:
                Function0 param3 = this.callback;
                if (param3 != null) {
                    param3.invoke();
                }
                this.dialog.dismiss();
                break;
            case 4:
                this.dialog.dismiss();
                Function0 param4 = this.callback;
                if (param4 != null) {
                    param4.invoke();
                }
                break;
            case 5:
                this.dialog.dismiss();
                this.callback.invoke();
                break;
            case 6:
                Function0 param6 = this.callback;
                if (param6 != null) {
                    param6.invoke();
                }
                this.dialog.dismiss();
                break;
            case 7:
            case 8:
                this.dialog.dismiss();
                this.callback.invoke();
                break;
            case 9:
                this.dialog.dismiss();
                Function0 param7 = this.callback;
                if (param7 != null) {
                    param7.invoke();
                }
                break;
            case 10:
                this.dialog.dismiss();
                Function0 param8 = this.callback;
                if (param8 != null) {
                    param8.invoke();
                }
                break;
            // Unlisted types behave like 9 and 10: dismiss, then run the callback if it is
            // non-null.
            default:
                this.dialog.dismiss();
                Function0 param9 = this.callback;
                if (param9 != null) {
                    param9.invoke();
                }
                break;
        }
    }

    /**
     * Same result as the first constructor, with function and dialog parameters swapped.
     */
    public DialogDismissClickListener(Function0 function0, Dialog dialog, int i) {
        this.type = i;
        this.callback = function0;
        this.dialog = dialog;
    }
}
