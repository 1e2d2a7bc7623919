/*
 * Builds a PurchaseInfo from a billing Purchase, keeping a copy of its product ids in purchases.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;

import org.json.JSONObject;

public final class PurchaseInfo {

    public ArrayList purchases;

    public static PurchaseInfo fromPurchase(Purchase purchase) {

        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(purchase.getOriginalJson());
        } catch (org.json.JSONException e) {
            // Malformed JSON falls back to an empty object, so every opt call below returns its
            // default: purchaseState and quantity 1, acknowledged true, time 0 and an empty
            // package name.
            jsonObject = new JSONObject();
        }
        String packageName = jsonObject.optString("packageName");
        // Copied into a new list, so changes to purchases leave the Purchase's own list untouched.
        ArrayList products = new ArrayList(purchase.getProducts());
        long purchaseTime = jsonObject.optLong("purchaseTime");
        int purchaseState = jsonObject.optInt("purchaseState", 1);
        String purchaseToken = purchase.getPurchaseToken();
        int quantity = jsonObject.optInt("quantity", 1);
        boolean autoRenewing = jsonObject.optBoolean("autoRenewing");
        boolean acknowledged = jsonObject.optBoolean("acknowledged", true);
        PurchaseInfo instance = new PurchaseInfo();
        instance.purchases = products;
        return instance;
    }
}
