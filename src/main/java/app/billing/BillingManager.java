package app.billing;

import A0.ActivityResultCallback;
import A0.BillingCallback;

import B6.RunnableTask;

import H2.BillingFlowParams;

import Q1.AdsConfigState;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;

import com.google.android.gms.internal.play_billing.zzbe;
import com.tvremote.universalremotetv.telrivik.screenmirroring.R;
import com.utility.remotetv.ui.iap.IapActivity;

import d8.BillingFlags;

import e6.ImmutableList;
import e6.ImmutableLists;

import h6.ParamsBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import l2.PricingPhase;
import l2.ProductDetails;
import l2.ProductDetailsParams;
import l2.ProductDetailsRepo;
import l2.SubscriptionOfferDetails;

import v5.BottomSheetCallback;

import w7.ApiClient;

/**
 * Holds product details and purchase state; getInstance creates one on first use and returns the
 * same object afterward.
 */
public final class BillingManager {


    public static BillingManager instance;
    public Handler handler;
    public RunnableTask listener;
    public Boolean restoring = false;
    public ProductDetailsRepo productDetailsRepo;
    public ArrayList inAppDetails;
    public ArrayList subsDetails;
    public ArrayList skuList;
    public ArrayList subsList;
    public ActivityResultCallback billingClient;
    public boolean connected;
    public int purchaseState;
    public final HashMap inAppDetailsMap = new HashMap();
    public final HashMap subsDetailsMap = new HashMap();
    public String pendingSku = "";
    public boolean inAppFlag = false;
    public boolean subsFlag = false;


    public boolean feedbackShown = false;
    public ArrayList productIds;
    public final ArrayList pendingPurchases = new ArrayList();
    public final ArrayList pendingSubs = new ArrayList();
    public final BillingCallback callback = new BillingCallback(this);
    public final ApiClient apiClient = new ApiClient(this, 3);
    public IapActivity activity;

    public BillingManager() {
    }

    public static BillingManager getInstance() {
        if (instance == null) {
            instance = new BillingManager();
        }
        return instance;
    }


    // Formatted price: the one-time offer for type 1, otherwise the last pricing phase of the last subscription offer.
    public final String getTitle(int i, String productId) {

        // Only type 1 reads in-app details; every other value reads subscription details.
        ProductDetails productDetails = (ProductDetails) (i == 1 ? inAppDetailsMap : subsDetailsMap).get(productId);
        return productDetails == null ? "" : (i == 1) ? productDetails.getOneTimePurchaseOfferDetails().formattedPrice :
                ((PricingPhase) com.mbridge.msdk.video.signal.communication.b.b(1, ((SubscriptionOfferDetails) productDetails.subscriptionOfferDetails.get(productDetails.subscriptionOfferDetails.size() - 1)).pricingPhases.phases)).formattedPrice;
    }


    public final String getDescription(int i, String productId) {

        ProductDetails productDetails;
        // Here only type 2 reads subscriptions, while getTitle and getPrice treat only type 1 as
        // in-app, so values other than 1 and 2 hit opposite maps across these methods.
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
        return productDetails.description;
    }

    /**
     * Returns Play Billing micros, not currency units: 4,990,000 means 4.99, so callers divide by
     * 1,000,000. Unknown ids give 0.0.
     */
    public final double getPrice(int i, String productId) {

        ProductDetails productDetails = (ProductDetails) (i == 1 ? inAppDetailsMap : subsDetailsMap).get(productId);


        return productDetails == null ? 0.0d : (i == 1) ? productDetails.getOneTimePurchaseOfferDetails().priceAmountMicros :
                ((PricingPhase) com.mbridge.msdk.video.signal.communication.b.b(1, ((SubscriptionOfferDetails) productDetails.subscriptionOfferDetails.get(productDetails.subscriptionOfferDetails.size() - 1)).pricingPhases.phases)).priceAmountMicros;
    }

    public final void launchPurchaseFlow(Activity activity, String sku) {

        // Does nothing until the in-app list has arrived through PurchaseDetailsListener type 0.
        if (this.inAppDetails == null) {
            return;
        }
        ProductDetails productDetails = (ProductDetails) this.inAppDetailsMap.get(sku);


        // With this flag set, the dialog is shown even for an unknown sku, so its productInfo may
        // be null.
        if (AdsConfigState.enabled) {

            PurchaseDialog bottomSheetDialog = getPurchaseDialog(activity);
            IapActivity iapActivity = this.activity;
            bottomSheetDialog.productInfo = productDetails;
            bottomSheetDialog.mode = 1;
            // The dialog context is the stored IapActivity, not the activity argument; if that is
            // null, the dialog's feedback button only dismisses.
            bottomSheetDialog.context = iapActivity;
            bottomSheetDialog.show();

        } else if (productDetails != null) {

            Log.d("PurchaseEG", "purchase: " + productDetails);
            // Set before the flow starts, so they hold whatever the launch returns.
            purchaseState = 1;
            pendingSku = sku;
            ParamsBuilder paramsBuilder = new ParamsBuilder(15, false);
            paramsBuilder.first = productDetails;
            if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                String offerToken = productDetails.getOneTimePurchaseOfferDetails().offerToken;
                if (offerToken != null) {
                    paramsBuilder.second = offerToken;
                }
            }
            zzbe.zzc((ProductDetails) paramsBuilder.first, "ProductDetails is required for constructing ProductDetailsParams.");
            // An offer token is demanded only when the product has subscription offers; one-time
            // products may have none.
            if (((ProductDetails) paramsBuilder.first).subscriptionOfferDetails != null) {
                zzbe.zzc((String) paramsBuilder.second, "offerToken is required for constructing ProductDetailsParams for subscriptions.");
            }
            ImmutableList productDetailsParamsList = ImmutableLists.of(new ProductDetailsParams(paramsBuilder));
            ParamsBuilder flowParamsBuilder = new ParamsBuilder(14, false);
            BillingFlags flags = new BillingFlags();
            flags.enabled = true;
            flowParamsBuilder.second = flags;
            flowParamsBuilder.first = new ArrayList<>(productDetailsParamsList);
            final BillingFlowParams params = flowParamsBuilder.build();
            int responseCode = this.productDetailsRepo.launchBillingFlow(activity, params).responseCode;

        }
    }

    private PurchaseDialog getPurchaseDialog(Activity activity) {

        TypedValue value = new TypedValue();
        // Uses the theme's bottomSheetDialogTheme when the activity theme defines it, otherwise
        // the library's light bottom sheet style.
        int t = activity.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, value, true) ? value.resourceId : R.style.Theme_Design_Light_BottomSheetDialog;
        PurchaseDialog bottomSheetDialog = new PurchaseDialog(activity, t);
        bottomSheetDialog.cancelable = true;
        bottomSheetDialog.canceledOnTouchOutside = true;
        bottomSheetDialog.behaviorCallback = new BottomSheetCallback(bottomSheetDialog);
        // 1 is Window.FEATURE_NO_TITLE, so the sheet has no title bar.
        bottomSheetDialog.supportRequestWindowFeature(1);
        bottomSheetDialog.edgeToEdge = bottomSheetDialog.getContext().getTheme().obtainStyledAttributes(new int[]{R.attr.enableEdgeToEdge}).getBoolean(0, false);
        bottomSheetDialog.edgeToEdge = bottomSheetDialog.getContext().getTheme().obtainStyledAttributes(new int[]{R.attr.enableEdgeToEdge}).getBoolean(0, false);
        return bottomSheetDialog;
    }


}
