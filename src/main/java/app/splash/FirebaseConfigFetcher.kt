/*
 * Starts remote config setup through the activity's config manager.
 */
package app.splash

import com.utility.remotetv.ui.splash.SplashActivity

internal suspend fun firebaseConfigFetcher(activity: SplashActivity) {
    activity.firebaseConfigManager.initRemoteConfig()
}
