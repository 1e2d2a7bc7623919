/*
 * Holds restore state for a SavedStateOwner and attaches it once. performRestore requires the
 * owner's lifecycle to still be INITIALIZED and not yet attached, then runs the attach action and
 * adds a lifecycle observer.
 */
package app.savedstate

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import attach.AttachAction
import observers.LifecycleObserverAdapter
import registry.CallbackRegistry
import stateowner.SavedStateOwner

class SavedStateController(val owner: SavedStateOwner,val onAttach: AttachAction) {

    var attached = false
    var restoredState: Bundle? = null
    var restored = false

    val providers = CallbackRegistry(13)

    val components = LinkedHashMap<Any,Any>()

    var allowRestore = true

    fun performRestore() {
        val owner = owner
        check(owner.lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Restarter must be created only during owner's initialization stage"
        }

        check(!attached) { "SavedStateRegistry was already attached." }
        onAttach.invoke()

        owner.lifecycle.addObserver(LifecycleObserverAdapter(this, 2))

        // This is set only after the observer is added, so a second performRestore call fails the
        // check above.
        attached = true
    }
}
