/*
 * Null until set, so readers must handle null; @JvmStatic gives Java callers static accessors.
 */
package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics

/** Holds the FirebaseAnalytics instance the splash sets up once billing has started. */
object FirebaseTracker {
    @JvmStatic
    var analytics: FirebaseAnalytics? = null
}
