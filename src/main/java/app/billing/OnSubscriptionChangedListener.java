/*
 * It has a single abstract method, so Java and Kotlin callers may pass a lambda.
 */
package app.billing;

/** Told once, when a purchase asked through BillingManager.requestToBuy ends: paid or not. */
public interface OnSubscriptionChangedListener {
    void onSubscriptionChanged(boolean paid);
}
