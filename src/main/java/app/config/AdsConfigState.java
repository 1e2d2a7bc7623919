/*
 * Holds two compile-time constant switches; Java inlines such constants where they are read, so a
 * change needs those readers recompiled.
 */
package app.config;

/**
 * Build-time switches of the billing setup. isDebug adds Play's static test product; enabled swaps the
 * Play purchase flow for the in-app PurchaseDialog. Both are off: nothing in the app turns them on.
 */
public final class AdsConfigState {
    public static final boolean isDebug = false;
    public static final boolean enabled = false;

    private AdsConfigState() {
    }
}
