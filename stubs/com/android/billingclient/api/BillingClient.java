// Stand-in for Play Billing 7's BillingClient (Play Billing is not served here). It connects at once, answers
// every product-details query with the products asked for at one price (StandIn.priceAmountMicros, default
// 4.99 USD), and answers every purchase flow as not paid (USER_CANCELED) unless a test's own call to
// StandIn.answerPurchasesWith(BillingResponseCode.OK) says otherwise. Callbacks arrive on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillingClient {

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    /** What the stand-in answers; tests change it through their own calls. */
    public static final class StandIn {
        public static long priceAmountMicros = 4_990_000L;
        public static String priceCurrencyCode = "USD";
        static int purchaseResponseCode = BillingResponseCode.USER_CANCELED;

        private StandIn() {
        }

        /** BillingResponseCode.OK makes the next purchase flows succeed; anything else makes them fail with it. */
        public static void answerPurchasesWith(int responseCode) {
            purchaseResponseCode = responseCode;
        }

        /** Back to the default: every purchase is answered as not paid. */
        public static void reset() {
            priceAmountMicros = 4_990_000L;
            priceCurrencyCode = "USD";
            purchaseResponseCode = BillingResponseCode.USER_CANCELED;
        }
    }

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Always connects and reports OK on the main looper, and never calls
     * onBillingServiceDisconnected. Play Billing instead binds to the Play Store service, which
     * can fail and can later call onBillingServiceDisconnected.
     */
    public void startConnection(final BillingClientStateListener stateListener) {
        handler.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
        });
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener responseListener) {
        if (!ready) {
            handler.post(() -> responseListener.onProductDetailsResponse(
                    new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected."), new ArrayList<>()));
            return;
        }
        // Every product asked for comes back, with its id used as title and description and the
        // StandIn price. Play Billing instead looks the products up and leaves unknown ids out of
        // the list.
        final List<ProductDetails> details = new ArrayList<>();
        String formatted = formatPrice(StandIn.priceAmountMicros, StandIn.priceCurrencyCode);
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            details.add(new ProductDetails(product.getProductId(), product.getProductType(), product.getProductId(),
                    product.getProductId(), StandIn.priceAmountMicros, formatted, StandIn.priceCurrencyCode));
        }
        handler.post(() -> responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), details));
    }

    /**
     * No purchase screen is shown: the listener gets the StandIn code on the main looper, with one
     * unacknowledged purchase per product when the code is OK. Play Billing instead shows the Play
     * purchase screen and reports what the user did.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
        }
        final int code = StandIn.purchaseResponseCode;
        final List<Purchase> purchases = new ArrayList<>();
        if (code == BillingResponseCode.OK) {
            for (BillingFlowParams.ProductDetailsParams p : params.getProductDetailsParamsList()) {
                purchases.add(purchaseOf(activity.getPackageName(), p.getProductDetails().getProductId()));
            }
        }
        handler.post(() -> listener.onPurchasesUpdated(new BillingResult(code, ""),
                code == BillingResponseCode.OK ? purchases : null));
        return new BillingResult(BillingResponseCode.OK, "");
    }

    /**
     * Answers OK whenever connected, without checking the token. Play Billing instead sends the
     * acknowledgement to Google Play.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener responseListener) {
        final int code = ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
        handler.post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(code, "")));
    }

    private static Purchase purchaseOf(String packageName, String productId) {
        try {
            JSONObject json = new JSONObject();
            json.put("packageName", packageName);
            json.put("productIds", new JSONArray(Collections.singletonList(productId)));
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", 0);
            json.put("purchaseToken", "standin-token-" + productId + "-" + System.nanoTime());
            json.put("quantity", 1);
            json.put("acknowledged", false);
            return new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String formatPrice(long micros, String currencyCode) {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        format.setCurrency(Currency.getInstance(currencyCode));
        return format.format(micros / 1_000_000.0);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private PendingPurchasesParams pendingPurchasesParams;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            this.pendingPurchasesParams = params;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (pendingPurchasesParams == null || !pendingPurchasesParams.isOneTimeProductsEnabled()) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            return new BillingClient(context, listener);
        }
    }
}
