// Stand-in for Google Mobile Ads' mediation API (play-services-ads is not served; ads never load): the
// callback an adapter reports its load result to (no adapter ever loads here, so none is called).
package com.google.android.gms.ads.mediation;

/**
 * Lacks the SDK's onSuccess and onFailure.
 */
public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
}
