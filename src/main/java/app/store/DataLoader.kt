/*
 * Reads the store's first data snapshot and pushes it into the sink as preferences.
 */
package app.store

import kotlinx.coroutines.flow.first

internal suspend fun loadData(store: StateSink) {
    val current = store.source.data.first()

    store.update(current.toPreferences())
}
