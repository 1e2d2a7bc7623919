/*
 * Receives Play Billing's product-details callback and logs and drops any failed or null result.
 * It splits the remaining details by product type and passes each non-empty group to a new
 * PurchaseDetailsListener.
 */
package w7;

import android.util.Log;

import app.billing.PurchaseDetailsListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

/**
 * BillingManager's product-details listener (kind 3): hands the in-app details to
 * PurchaseDetailsListener type 0 and the subscription details to type 1, which store them on target.
 */
public final class ApiClient implements ProductDetailsResponseListener {
    public final Object target;
    public final int kind;

    public ApiClient(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        // A non-OK code returns before any split, so no listener is created; an OK code with a
        // null list is handled the same way.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || productDetailsList == null) {
            Log.d("PurchaseEG", "onProductDetailsResponse: " + billingResult.getResponseCode());
            return;
        }
        ArrayList<ProductDetails> inApp = new ArrayList<>();
        ArrayList<ProductDetails> subs = new ArrayList<>();
        for (ProductDetails details : productDetailsList) {
            // Every type other than INAPP falls into subs, SUBS included; for example, one INAPP
            // and two SUBS items call type 0 with one item and type 1 with two.
            if (BillingClient.ProductType.INAPP.equals(details.getProductType())) {
                inApp.add(details);
            } else {
                subs.add(details);
            }
        }
        // An empty group makes no call, so a response holding only subscriptions never reaches
        // type 0.
        if (!inApp.isEmpty()) {
            new PurchaseDetailsListener(this, 0).onDetailsResponse(inApp);
        }
        if (!subs.isEmpty()) {
            new PurchaseDetailsListener(this, 1).onDetailsResponse(subs);
        }
    }
}
