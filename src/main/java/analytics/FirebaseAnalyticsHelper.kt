/*
 * FirebaseAnalytics is created lazily from App.instance on the first event, so App.instance must
 * be set before any log call. Every entry point ends in logEvent(name, params); logScreenView
 * sends screen_view with a screen_name parameter.
 */
package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.utility.remotetv.App

/** Sends the app's analytics events to Firebase Analytics (the application-wide helper the graph provides). */
class FirebaseAnalyticsHelper {
    private val analytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(App.instance) }

    fun logEvent(name: String) = logEvent(name, null)

    fun logEvent(name: String, params: Bundle?) {
        analytics.logEvent(name, params)
    }

    fun sendEvent(name: String, params: Bundle?) = logEvent(name, params)

    fun logScreenView(screenName: String) {
        logEvent("screen_view", Bundle().apply { putString("screen_name", screenName) })
    }
}
