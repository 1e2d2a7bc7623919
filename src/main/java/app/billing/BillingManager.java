/*
 * Keeps one shared billing state. Product details from PurchaseDetailsListener are held both as
 * lists and in maps keyed by product id, and the price, description and currency getters read
 * those maps, choosing the in-app or subscription map by a numeric type. requestToBuy records the
 * waiting listener, then either passes in-app products to launchPurchaseFlow or launches a
 * subscription flow itself. Both paths set purchaseState and pendingSku before calling the billing
 * client. finishPurchase resets that state and tells the listener; requestToBuy calls it with
 * false when the client, activity or product is missing, or when the billing client rejects the
 * launch.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;
import A0.BillingCallback;

import app.callback.BillingReadyCallback;

import com.android.billingclient.api.BillingFlowParams;

import app.config.AdsConfigState;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;
import com.utility.remotetv.ui.iap.IapActivity;


import java.util.List;


import java.util.ArrayList;
import java.util.HashMap;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetails.PricingPhase;
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;

import w7.ApiClient;

public final class BillingManager {


    /**
     * Created by getInstance on first use and shared with DialogClickListener, which sets
     * feedbackShown on it.
     */
    public static BillingManager instance;
    public Handler handler;
    public BillingReadyCallback listener;
    // The pending 5-second connection timeout (BillingInitializer arms it, the connection cancels it).
    public Runnable timeoutTask;
    public Boolean restoring = false;
    /**
     * The last in-app detail list handed over by PurchaseDetailsListener; launchPurchaseFlow does
     * nothing while it is still null.
     */
    public ArrayList inAppDetails;
    public ArrayList subsDetails;
    public ArrayList skuList;
    public ArrayList subsList;
    public BillingClient billingClient;
    public boolean connected;
    /**
     * 0 when idle, 1 while an in-app flow is pending, 2 while a subscription flow is pending;
     * finishPurchase sets it back to 0.
     */
    public int purchaseState;
    /**
     * Maps product id to ProductDetails; entries are only added or replaced, so ids missing from a
     * later response keep their older details.
     */
    public final HashMap inAppDetailsMap = new HashMap();
    public final HashMap subsDetailsMap = new HashMap();
    /**
     * Product id of the flow in progress, or empty when none is running.
     */
    public String pendingSku = "";
    public boolean inAppFlag = false;
    public boolean subsFlag = false;


    /**
     * Set to true by DialogClickListener just before it opens FeatureActivity.
     */
    public boolean feedbackShown = false;
    public ArrayList productIds;
    public final ArrayList pendingPurchases = new ArrayList();
    public final ArrayList pendingSubs = new ArrayList();
    public final BillingCallback callback = new BillingCallback(this);
    public final ApiClient apiClient = new ApiClient(this, 3);
    /**
     * Used both as the activity that runs requestToBuy's flows and as the context of the purchase
     * dialog.
     */
    public IapActivity activity;

    public BillingManager() {
    }

    /**
     * The first call creates the manager, and every later call returns that same object.
     */
    public static BillingManager getInstance() {
        if (instance == null) {
            instance = new BillingManager();
        }
        return instance;
    }


    // Formatted price: the one-time offer for type 1, otherwise the last pricing phase of the last subscription offer.
    public final String getTitle(int i, String productId) {

        // Type 1 reads the in-app map and any other value reads the subscription map; an unknown
        // id yields an empty string rather than an exception.
        ProductDetails productDetails = (ProductDetails) (i == 1 ? inAppDetailsMap : subsDetailsMap).get(productId);
        // For a subscription this is the last pricing phase of the last offer, so an offer with a
        // trial phase followed by a paid phase gives the paid price.
        return productDetails == null ? "" : (i == 1) ? productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice() :
                ((PricingPhase) lastOf(((SubscriptionOfferDetails) productDetails.getSubscriptionOfferDetails().get(productDetails.getSubscriptionOfferDetails().size() - 1)).getPricingPhases().getPricingPhaseList())).getFormattedPrice();
    }


    public final String getDescription(int i, String productId) {

        ProductDetails productDetails;
        // Unlike the price getters, only type 2 selects subscriptions here; type 1 and every other
        // value read the in-app map.
        if (i == 2) {
            productDetails = (ProductDetails) this.subsDetailsMap.get(productId);
            if (productDetails == null) {
                return "";
            }
        } else {
            productDetails = (ProductDetails) this.inAppDetailsMap.get(productId);
            if (productDetails == null) {
                return "";
            }
        }
        return productDetails.getDescription();
    }

    public final double getPrice(int i, String productId) {

        // Uses the same map and offer selection as getTitle; an unknown id gives 0.0.
        ProductDetails productDetails = (ProductDetails) (i == 1 ? inAppDetailsMap : subsDetailsMap).get(productId);


        // The amount is in micros, a million per currency unit: a price of 4.99 comes back as
        // 4990000.0, and dividing by 1,000,000 gives 4.99.
        return productDetails == null ? 0.0d : (i == 1) ? productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros() :
                ((PricingPhase) lastOf(((SubscriptionOfferDetails) productDetails.getSubscriptionOfferDetails().get(productDetails.getSubscriptionOfferDetails().size() - 1)).getPricingPhases().getPricingPhaseList())).getPriceAmountMicros();
    }

    public final void launchPurchaseFlow(Activity activity, String sku) {

        // No in-app response has arrived yet, so there is nothing to buy.
        if (this.inAppDetails == null) {
            return;
        }
        ProductDetails productDetails = (ProductDetails) this.inAppDetailsMap.get(sku);


        // With this flag set, the product is shown in a PurchaseDialog in mode 1 instead of
        // starting the billing flow, and no purchase state is recorded.
        if (AdsConfigState.enabled) {

            PurchaseDialog bottomSheetDialog = getPurchaseDialog(activity);
            IapActivity iapActivity = this.activity;
            bottomSheetDialog.productInfo = productDetails;
            bottomSheetDialog.mode = 1;
            bottomSheetDialog.context = iapActivity;
            bottomSheetDialog.show();

        } else if (productDetails != null) {

            Log.d("PurchaseEG", "purchase: " + productDetails);
            // Recorded before the launch; finishPurchase clears both values again.
            purchaseState = 1;
            pendingSku = sku;
            ProductDetailsParams.Builder paramsBuilder = ProductDetailsParams.newBuilder();
            paramsBuilder.setProductDetails(productDetails);
            // A one-time product may carry an offer token, and it is set only when one is present.
            if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                String offerToken = productDetails.getOneTimePurchaseOfferDetails().getOfferToken();
                if (offerToken != null) {
                    paramsBuilder.setOfferToken(offerToken);
                }
            }
            // build() checks that the product details are there and, for a subscription, the offer token.
            List<ProductDetailsParams> productDetailsParamsList = java.util.Collections.singletonList(paramsBuilder.build());
            BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder();
            flowParamsBuilder.setProductDetailsParamsList(new ArrayList<>(productDetailsParamsList));
            final BillingFlowParams params = flowParamsBuilder.build();
            // OK only means the flow was shown, and the paid or failed result arrives later; any
            // other code ends the purchase at once as unpaid.
            int responseCode = this.billingClient.launchBillingFlow(activity, params).getResponseCode();
            if (responseCode != BillingClient.BillingResponseCode.OK) {
                finishPurchase(false);
            }

        }
    }

    private PurchaseDialog getPurchaseDialog(Activity activity) {

        TypedValue value = new TypedValue();
        // Uses the activity theme's bottomSheetDialogTheme if the theme defines one, otherwise the
        // library's light bottom sheet style.
        int t = activity.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, value, true) ? value.resourceId : R.style.Theme_Design_Light_BottomSheetDialog;
        PurchaseDialog bottomSheetDialog = new PurchaseDialog(activity, t);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.supportRequestWindowFeature(1);
        // BottomSheetDialog's constructor reads enableEdgeToEdge from the theme itself.
        return bottomSheetDialog;
    }

    /** The listener of the purchase in progress; told once whether it was paid. */
    public OnSubscriptionChangedListener purchaseListener;

    /**
     * Buys a plan: type 2 is a subscription (its last offer), any other type a one-time product.
     * The answer reaches the listener through BillingCallback.onPurchasesUpdated.
     */
    public final void requestToBuy(int type, String productId, OnSubscriptionChangedListener listener) {
        // Stored first, so every early return below reports false to this listener through
        // finishPurchase.
        this.purchaseListener = listener;
        if (billingClient == null || activity == null) {
            finishPurchase(false);
            return;
        }
        // One-time products go through launchPurchaseFlow, which also calls finishPurchase(false)
        // if the billing client rejects the launch.
        if (type != 2) {
            if (inAppDetailsMap.get(productId) == null) {
                finishPurchase(false);
                return;
            }
            launchPurchaseFlow(activity, productId);
            return;
        }
        ProductDetails productDetails = (ProductDetails) subsDetailsMap.get(productId);
        // A subscription needs at least one offer, because the offer's token is required to build
        // the flow parameters.
        if (productDetails == null || productDetails.getSubscriptionOfferDetails() == null
                || productDetails.getSubscriptionOfferDetails().isEmpty()) {
            finishPurchase(false);
            return;
        }
        // Takes the last offer, the same one whose price getTitle and getPrice report.
        SubscriptionOfferDetails offer = lastOf(productDetails.getSubscriptionOfferDetails());
        purchaseState = 2;
        pendingSku = productId;
        ProductDetailsParams productParams = ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offer.getOfferToken())
                .build();
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(java.util.Collections.singletonList(productParams))
                .build();
        if (billingClient.launchBillingFlow(activity, params).getResponseCode() != BillingClient.BillingResponseCode.OK) {
            finishPurchase(false);
        }
    }

    /** Tells the waiting listener, once, whether the purchase was paid. */
    public final void finishPurchase(boolean paid) {
        // The listener is cleared before it is called, so a second finishPurchase, even one
        // triggered inside the callback, cannot notify it twice.
        OnSubscriptionChangedListener listener = this.purchaseListener;
        this.purchaseListener = null;
        purchaseState = 0;
        pendingSku = "";
        if (listener != null) {
            listener.onSubscriptionChanged(paid);
        }
    }

    /** The currency code of the price that getTitle formats and getPrice gives in micros. */
    public final String getCurrencyCode(int i, String productId) {
        ProductDetails productDetails = (ProductDetails) (i == 1 ? inAppDetailsMap : subsDetailsMap).get(productId);
        if (productDetails == null) {
            return "";
        }
        // Picks the same offer and phase as getTitle, so this code matches the formatted price.
        return i == 1 ? productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode()
                : lastOf(lastOf(productDetails.getSubscriptionOfferDetails()).getPricingPhases().getPricingPhaseList()).getPriceCurrencyCode();
    }

    /**
     * Precondition: the list must not be empty; an empty list makes get(-1) throw
     * IndexOutOfBoundsException.
     */
    private static <T> T lastOf(List<T> list) {
        return list.get(list.size() - 1);
    }
}
