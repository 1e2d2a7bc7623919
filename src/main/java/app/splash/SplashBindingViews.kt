/*
 * Adds extension properties that return the bindings' generated views under the names the splash
 * code reads. Each one is a plain getter with no state of its own and returns the view on every
 * read. SplashAdsBindingBase and NativeFullScreenSplashBinding both get a flNativeAd, and the
 * receiver type chooses which one applies.
 */
package app.splash

import app.databinding.ShimmerBinding
import app.databinding.ShimmerRootProvider
import app.databinding.SplashAdsBindingBase
import app.databinding.AbstractLoadingRelativeBinding as NativeFullScreenSplashBinding

/*
 * The view names the splash helpers use, on the bindings the tree has: splash_layout's frames binding_1..3
 * (generated fields flBanner, flNativeAd, flNativeAdSmall in name order), its shimmer placeholders, and
 * native_full_screen_splash's ad slot and loading shimmer.
 */
internal val SplashAdsBindingBase.flBanner get() = bottomAdFrame
internal val SplashAdsBindingBase.flNativeAd get() = shimmerAd2Frame
internal val SplashAdsBindingBase.flNativeAdSmall get() = shimmerAdFrame
internal val ShimmerRootProvider.shimmerContainer get() = ins
internal val NativeFullScreenSplashBinding.flNativeAd get() = rootFrame
internal val ShimmerBinding.shimmerContainerNative get() = shimmerLayout
