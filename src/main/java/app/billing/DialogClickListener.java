/*
 * Handles clicks on PurchaseDialog buttons. Mode 1 just dismisses the dialog, while mode 0 marks
 * feedbackShown on the shared BillingManager, opens FeatureActivity from the dialog's context when
 * one is set, and then dismisses.
 */
package app.billing;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.utility.remotetv.ui.feature.FeatureActivity;

public final class DialogClickListener  implements View.OnClickListener {
    public final int mode;
    public final PurchaseDialog dialog;

    /**
     * The tag is not stored; this constructor only selects mode 0.
     */
    public DialogClickListener(PurchaseDialog dialog, String tag) {
        this.mode = 0;
        this.dialog = dialog;
    }

    public DialogClickListener(PurchaseDialog dialog) {
        this.mode = 1;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 1:
                this.dialog.dismiss();
                return;
            default:
                PurchaseDialog dialog = this.dialog;
                Context context = dialog.context;
                if (context != null) {
                    BillingManager manager = BillingManager.getInstance();
                    manager.feedbackShown = true;
                    Intent intent = new Intent(context, FeatureActivity.class);
                    intent.setFlags(268468224);
                    context.startActivity(intent);

                }
                // Runs even when the context is null, so the dialog closes in every case.
                dialog.dismiss();
        }


    }
}
