/*
 * An immutable value: every field is final and public, with getters for callers that use bean
 * accessors. The type is a plain int, so nothing checks that it is 1 or 2.
 */
package app.billing;

/** A product the app sells: its id, its trial id, and its type (2 = subscription, 1 = one-time product). */
public final class BillingProduct {
    public final String productId;
    public final String trialId;
    public final int type;

    public BillingProduct(String productId, String trialId, int type) {
        this.productId = productId;
        this.trialId = trialId;
        this.type = type;
    }

    public String getProductId() {
        return productId;
    }

    public String getTrialId() {
        return trialId;
    }

    public int getType() {
        return type;
    }
}
