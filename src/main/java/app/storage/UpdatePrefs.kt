/*
 * Stores one counter in a SharedPreferences object that is set from outside. While preferences is
 * null, reads give 0 and writes are dropped. Writes use apply, so they are saved asynchronously.
 */
package app.storage

import android.content.SharedPreferences

/** The in-app update preferences ("in_app_update_prefs"): how often the update prompt was shown. */
object UpdatePrefs {
    @JvmStatic
    var preferences: SharedPreferences? = null

    private const val KEY_PROMPT_COUNT = "update_prompt_count"

    /** Times the update prompt has been shown. */
    @JvmStatic
    var promptCount: Int
        get() = preferences?.getInt(KEY_PROMPT_COUNT, 0) ?: 0
        set(value) {
            preferences?.edit()?.putInt(KEY_PROMPT_COUNT, value)?.apply()
        }
}
