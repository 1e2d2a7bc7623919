package app.ads

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import app.ads.banner.BannerAdView

/** The scanning screen's ad slot (same behaviour as a banner slot: no ad ever fills). */
class NativeAdSlot(activity: Activity, owner: LifecycleOwner, config: AdConfig) : BannerAdView(activity, owner, config)
