/*
 * A singleton that forwards event and screen logs to one shared analytics helper.
 */
package app.dialog

import analytics.FirebaseAnalyticsHelper

/** Static access to the analytics helper for code that has no injected one. */
object AnalyticsTracker {
    /**
     * Created on first use only, then shared by every later call.
     */
    private val helper by lazy { FirebaseAnalyticsHelper() }

    @JvmStatic
    fun logEvent(name: String) = helper.logEvent(name)

    @JvmStatic
    fun logScreen(screenName: String) = helper.logScreenView(screenName)
}
