/*
 * Used with Kotlin's by syntax: the operators read and write the prefs of the AppPreferences
 * passed in, under the one key. Their own thisRef parameter is ignored in favour of that property.
 */
package stringprefs

import app.settings.AppPreferences
import kotlin.reflect.KProperty

/**
 * Read-write delegate over one String key (AppPreferences uses it for every String setting).
 * A missing key, or a stored null, reads as the default.
 */
class IncludedLayouts(
    val thisRef: AppPreferences,
    private val key: String,
    private val defaultValue: String
) {

    /**
     * getString can return null when null was stored, and the elvis turns that into the default;
     * e.g. with the key unset and default "one_remote", the read gives "one_remote".
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): String =
        this.thisRef.prefs.getString(key, defaultValue) ?: defaultValue

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
        // apply() changes the in-memory value at once and writes to disk in the background, so a
        // read right after sees the new value.
        this.thisRef.prefs.edit().putString(key, value).apply()
    }
}
