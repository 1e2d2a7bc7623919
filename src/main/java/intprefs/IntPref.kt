/*
 * Delegate that backs an Int property with one SharedPreferences key.
 */
package intprefs

import app.settings.AppPreferences
import kotlin.reflect.KProperty

/**
 * Read-write delegate over one Int key. Every access rereads prefs, and every assignment is
 * written at once through apply.
 */
class IntPref(
    val thisRef: AppPreferences,
    private val key: String,
    private val defaultValue: Int
) {

    /**
     * The delegate's thisRef parameter is ignored, and the AppPreferences given in the constructor
     * is used instead.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): Int =
        this.thisRef.prefs.getInt(key, defaultValue)

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
        // apply() writes asynchronously, but the in-memory prefs show the new value at once.
        this.thisRef.prefs.edit().putInt(key, value).apply()
    }
}
