/*
 * Sets the key to a non-null value, or removes it when null, then pushes the whole bundle to the
 * sink.
 */
package app.store

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal suspend fun <T> updateKey(bundle: MutablePreferences, value: T, key: Preferences.Key<T>, sink: StateSink) {
    if (value != null) {
        bundle[key] = value
    } else {
        bundle.remove(key)
    }

    sink.update(bundle)
}
