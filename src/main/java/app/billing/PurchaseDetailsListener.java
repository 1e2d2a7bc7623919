/*
 * Receives product detail lists and stores them on the BillingManager held as the ApiClient's
 * target. The list itself goes into inAppDetails or subsDetails, and each item is indexed by
 * product id in the matching map, where the price and purchase methods look it up.
 */
package app.billing;

import android.util.Log;

import java.util.ArrayList;

import com.android.billingclient.api.ProductDetails;
import w7.ApiClient;

public final class PurchaseDetailsListener  {
    public final ApiClient owner;
    public final int type; public PurchaseDetailsListener(ApiClient apiClient, int i) {this.type = i; this.owner = apiClient;}

    // Type 0 delivers in-app product details, any other type subscription details.
    public final void onDetailsResponse(ArrayList details) {
        switch (type) {
            case 0: {
                this.owner.getClass();

                Log.d("PurchaseEG", "onSkuINAPDetailsResponse: " + details.size());

                // The cast requires the owner's target to be a BillingManager; any other object
                // throws ClassCastException.
                BillingManager manager = (BillingManager) this.owner.target;
                manager.inAppDetails = details;
                // A later response replaces entries with the same id but leaves ids absent from it
                // in the map.
                for (ProductDetails productDetails : (ArrayList<ProductDetails>) details) {
                    manager.inAppDetailsMap.put(productDetails.getProductId(), productDetails);
                }
                return;
            }

            default: {
                this.owner.getClass();

                Log.d("PurchaseEG", "onSkuSubsDetailsResponse: " + details.size());

                BillingManager manager = (BillingManager) this.owner.target;
                manager.subsDetails = details;
                for (ProductDetails productDetails : (ArrayList<ProductDetails>) details) {
                    manager.subsDetailsMap.put(productDetails.getProductId(), productDetails);
                }
                return;
            }
        }

    }
}
