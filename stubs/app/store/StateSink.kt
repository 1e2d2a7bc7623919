// Stand-in for the settings cache of Firebase Sessions (not served), which the minifier merged into app.store:
// it holds the preferences of its DataStore; loadData()/updateKey() hand it each new snapshot.
package app.store

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

class StateSink(val source: DataStore<Preferences>) {
    var preferences: Preferences? = null
        private set

    fun update(preferences: Preferences) {
        this.preferences = preferences
    }
}
