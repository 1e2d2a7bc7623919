// Stand-in for Google Mobile Ads' mediation API (play-services-ads is not served; ads never load): the
// callback of a shown app-open ad (no ad is ever shown here).
package com.google.android.gms.ads.mediation;

/**
 * Lacks the SDK's show callbacks.
 */
public interface MediationAppOpenAdCallback {
}
