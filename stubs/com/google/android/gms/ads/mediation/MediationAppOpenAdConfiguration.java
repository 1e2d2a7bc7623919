// Stand-in for Google Mobile Ads' mediation API (play-services-ads is not served; ads never load): the
// settings AdMob hands an app-open adapter; the adapters here read none of them.
package com.google.android.gms.ads.mediation;

/**
 * Lacks the SDK's getters, such as getServerParameters().
 */
public class MediationAppOpenAdConfiguration {
}
