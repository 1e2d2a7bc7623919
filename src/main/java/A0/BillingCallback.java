/*
 * Bridges Play Billing callbacks to a BillingManager by writing its shared fields directly:
 * connected, timeoutTask, listener and feedbackShown. A successful setup cancels the connection
 * timeout before querying products. The ready listener is called once and then cleared. Every
 * purchase update ends in exactly one finishPurchase call, with paid true when at least one
 * purchase is PURCHASED.
 */
package A0;

import android.util.Log;

import app.billing.BillingManager;
import app.billing.PurchaseInfo;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.List;

/**
 * BillingManager's connection and purchase listener. On connection it marks the manager connected,
 * cancels the pending timeout, asks for the details of the in-app (skuList) and subscription
 * (subsList) products, and tells the waiting BillingReadyCallback. A purchase that Play reports as
 * PURCHASED sets the premium flag (feedbackShown) and is acknowledged; any other answer is not paid.
 */
public final class BillingCallback implements PurchasesUpdatedListener, BillingClientStateListener {
    public final BillingManager manager;

    public BillingCallback(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Log.d("PurchaseEG", "onBillingSetupFinished: " + billingResult.getResponseCode());
        // A failed setup leaves the timeout and the ready listener in place.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            manager.connected = false;
            return;
        }
        manager.connected = true;
        // The task is cleared after removal, so a later setup finds nothing to cancel.
        if (manager.handler != null && manager.timeoutTask != null) {
            manager.handler.removeCallbacks(manager.timeoutTask);
            manager.timeoutTask = null;
        }
        query(manager.skuList);
        query(manager.subsList);
        // Cleared after the call, so a reconnect does not tell the same listener twice.
        if (manager.listener != null) {
            manager.listener.onFinished();
            manager.listener = null;
        }
    }

    private void query(List products) {
        // Nothing is queried for a missing or empty list or before a client exists; results go to
        // manager.apiClient.
        if (products == null || products.isEmpty() || manager.billingClient == null) {
            return;
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList((List<QueryProductDetailsParams.Product>) products)
                .build();
        manager.billingClient.queryProductDetailsAsync(params, manager.apiClient);
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.d("PurchaseEG", "onBillingServiceDisconnected");
        manager.connected = false;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Log.d("PurchaseEG", "onPurchasesUpdated: " + billingResult.getResponseCode());
        boolean paid = false;
        // A non-OK response or a null list skips the loop, so paid stays false.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                // Pending and other non-purchased states are skipped and not acknowledged.
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }
                paid = true;
                Log.d("PurchaseEG", "purchased: " + PurchaseInfo.fromPurchase(purchase).purchases);
                // Only unacknowledged purchases are acknowledged, and the result is only logged.
                if (!purchase.isAcknowledged() && manager.billingClient != null) {
                    AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
                    manager.billingClient.acknowledgePurchase(params,
                            result -> Log.d("PurchaseEG", "acknowledged: " + result.getResponseCode()));
                }
            }
        }
        if (paid) {
            manager.feedbackShown = true;
        }
        // Called on every update, including cancellations and errors, so the waiting purchase
        // always ends.
        manager.finishPurchase(paid);
    }
}
