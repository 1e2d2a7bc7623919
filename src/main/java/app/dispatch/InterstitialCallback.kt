/*
 * Implementers override only the events they handle. AdDispatcher calls only onNextAction, once
 * per load request.
 */
package app.dispatch

/** What an interstitial request reports back; every event is optional. */
interface InterstitialCallback {
    /** The interstitial is ready to show. */
    fun onAdLoaded() {}

    /** The request ended without an ad, or the ad was shown and closed: go on. */
    fun onNextAction() {}

    fun onAdClosed() {}

    fun onAdFailedToShow() {}

    /** Asks the holder to show the loaded ad now. */
    fun showAd() {}
}
