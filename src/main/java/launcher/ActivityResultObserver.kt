/*
 * Ties the result callback for one registry key to a lifecycle. On ON_START it registers the
 * callback and at once delivers any result already held for the key, either a pending result or a
 * stored ActivityResult that the contract parses. On ON_STOP it drops the callback, and on
 * ON_DESTROY it unregisters the key.
 */
package launcher

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ActivityResultObserver<I, O>(
    private val registry: ActivityResultRegistry,
    private val key: String,
    private val callback: ResultListener<O?>,
    private val contract: ActivityResultContract<I?, O>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (Lifecycle.Event.ON_START == event) {
            registry.callbacks[key] = CallbackHolder(contract, callback)
            // Deliver results that arrived while no callback was registered
            if (registry.pendingResults.containsKey(key)) {
                val pendingResult = registry.pendingResults[key] as O
                // The pending entry is removed before the callback runs, so each held result is
                // delivered only once, even across later starts.
                registry.pendingResults.remove(key)
                callback.onActivityResult(pendingResult)
            }

            val activityResult = com.facebook.applinks.b.k(registry.savedState, key) as ActivityResult?
            if (activityResult != null) {
                // The stored result is removed before it is parsed and delivered, so a later
                // ON_START does not deliver it again.
                registry.savedState.remove(key)
                callback.onActivityResult(
                    contract.parseResult(
                        activityResult.resultCode, activityResult.data
                    )
                )
            }
        } else if (Lifecycle.Event.ON_STOP == event) {
            // Only the callback is dropped here; the key stays registered until ON_DESTROY.
            registry.callbacks.remove(key)
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            registry.unregister(key)
        }
    }
}
