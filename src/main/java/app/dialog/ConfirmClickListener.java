/*
 * Confirm-button handler. The item is read from its ObjectRef at click time, so later changes to
 * the ref count. If there is no predicate, or the predicate accepts the item, the dialog is
 * dismissed and the item is passed to the optional callback.
 */
package app.dialog;

import kotlin.jvm.internal.Ref;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ConfirmClickListener implements View.OnClickListener {
    public final Function1 predicate;
    public final Ref.ObjectRef item;
    public final Dialog dialog;
    public final Function1 callback;

    public ConfirmClickListener(Function1 predicate, Ref.ObjectRef item, Dialog dialog, Function1 callback) {
        this.predicate = predicate;
        this.item = item;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // When the predicate returns false, the dialog stays open and nothing else happens.
        if (this.predicate == null || (Boolean) this.predicate.invoke(this.item.element)) {
            this.dialog.dismiss();
            Function1 function1 = this.callback;
            // The callback runs after dismissal, with the same item the predicate checked.
            if (function1 != null) {
                function1.invoke(this.item.element);
            }
        }
    }
}
