/*
 * Builds its content in code, with no layout resource: a vertical, centred column holding the
 * product name and two buttons. productInfo must be set before the dialog is shown, because
 * onCreate reads it once; a null product gives an empty name.
 */
package app.billing;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.billingclient.api.ProductDetails;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The bottom sheet that BillingManager.launchPurchaseFlow shows instead of the Play flow when
 * AdsConfigState.enabled is set: the product, a confirm button (DialogClickListener mode 0) and a
 * close button (mode 1).
 */
public final class PurchaseDialog extends BottomSheetDialog {
    public ProductDetails productInfo;
    public int mode;
    public Context context;

    public PurchaseDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views use getContext(), so they take the theme passed to the constructor.
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView product = new TextView(getContext());
        product.setText(productInfo == null ? "" : productInfo.getName());
        root.addView(product);
        Button confirm = new Button(getContext());
        // The platform ok and cancel strings label the buttons, so the labels follow the device
        // language.
        confirm.setText(android.R.string.ok);
        // Both buttons delegate to DialogClickListener with this dialog; the confirm button also
        // passes the string purchase.
        confirm.setOnClickListener(new DialogClickListener(this, "purchase"));
        root.addView(confirm);
        Button close = new Button(getContext());
        close.setText(android.R.string.cancel);
        close.setOnClickListener(new DialogClickListener(this));
        root.addView(close);
        setContentView(root);
    }
}
