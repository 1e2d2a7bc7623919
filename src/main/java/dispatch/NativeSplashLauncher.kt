package dispatch

import android.app.Activity

/**
 * Opens the full-screen native splash ad between two screens; onAdClosed runs when the ad is
 * closed, onAdFailed when there is none to show.
 */
class NativeSplashLauncher(
    val activity: Activity,
    val enableLoadingLabel: Boolean = false,
    val onAdClosed: () -> Unit = {},
    val onAdFailed: () -> Unit = {},
)
