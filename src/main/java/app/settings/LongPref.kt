package app.settings

import kotlin.reflect.KProperty

/**
 * Read-write delegate. Every access rereads prefs, so a newly stored value shows up at once.
 */
class LongPref(
    val thisRef: AppPreferences,
    private val key: String,
    private val defaultValue: Long
){

    /**
     * The delegate's own thisRef argument is ignored; prefs always come from the constructor
     * instance.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>) =
        this.thisRef.prefs.getLong(key, defaultValue)

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Long) {
        this.thisRef.prefs.edit().putLong(key, value).apply()
    }
}
