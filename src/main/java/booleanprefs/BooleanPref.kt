/*
 * A property delegate that ties one Boolean key of the app's SharedPreferences to a property.
 */
package booleanprefs

import app.settings.AppPreferences
import kotlin.reflect.KProperty

/**
 * Read-write delegate over one Boolean key. Every access rereads prefs, and every assignment is
 * written at once through apply.
 */
class BooleanPref(
    val thisRef: AppPreferences,
    private val key: String,
    private val defaultValue: Boolean
) {

    /**
     * The delegate reads through its own thisRef field; the thisRef argument passed to the
     * operator is not used.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
        this.thisRef.prefs.getBoolean(key, defaultValue)

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        // apply updates the in-memory copy at once and writes to disk later, so the next getValue
        // already sees the new value.
        this.thisRef.prefs.edit().putBoolean(key, value).apply()
    }
}
