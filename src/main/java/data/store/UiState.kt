/*
 * UI states that the discovery screens switch on with a when over the sealed subclasses.
 */
package data.store

/**
 * What the discovery screens show: loading, a result list, or an error.
 */
sealed class UiState

class UiStateLoading : UiState()

/**
 * data is the result (the list of TvEntity found); action is an optional follow-up for the screen.
 */
class UiStateEntities(entities: Any?, val action: Any?) : UiState() {
    val data: Any? = entities
}

/**
 * code -1: no network when the scan was asked for.
 */
class UiStateError(val code: Int) : UiState()
