package app.placement

import android.app.Activity
import app.nordazo.NativeAdRepository
import app.settings.AppPreferences
import com.tvremote.universalremotetv.telrivik.screenmirroring.R

class PreferenceHolder {
    /**
     * Must be assigned before the first read, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preferenceHelper: AppPreferences

    /** Preloads a native ad of this unit when its remote-config slot and ads are on. */
    private fun preload(activity: Activity, enabled: Boolean, adId: String) {
        if (enabled && preferenceHelper.canShowAds()) {
            NativeAdRepository.getInstance().preload(activity, adId, R.layout.layout_native_medium_cta_top, 1)
        }
    }

    fun loadN004(activity: Activity) = preload(activity, preferenceHelper.n004Enabled, "N004")
    fun loadN007(activity: Activity) = preload(activity, preferenceHelper.n007Enabled, "N007")
    fun loadN012(activity: Activity) = preload(activity, preferenceHelper.n012Enabled, "N012")
    fun loadN013(activity: Activity) = preload(activity, preferenceHelper.n013Enabled, "N013")
    fun loadN023(activity: Activity) = preload(activity, preferenceHelper.n023Enabled, "N023")

    /**
     * Shows a native ad of nativeAdId in frameLayoutContainer while ads are on; the ads SDK never
     * fills, so the container is hidden.
     */
    fun showLoadNativePlacement(
        activity: Activity,
        nativeAdId: String,
        frameLayoutContainer: android.widget.FrameLayout? = null,
        nativeAdLayout: Int = R.layout.layout_native_medium_cta_top,
        isButtonStyleChange: Boolean = false,
    ) {
        if (preferenceHelper.canShowAds()) {
            NativeAdRepository.getInstance().preload(activity, nativeAdId, nativeAdLayout, 1)
        }
        if (!NativeAdRepository.getInstance().hasAd(nativeAdLayout, listOf(nativeAdId))) {
            frameLayoutContainer?.visibility = android.view.View.GONE
        }
    }
}
