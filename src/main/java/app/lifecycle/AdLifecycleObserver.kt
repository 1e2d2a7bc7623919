/*
 * Each event overwrites anyEventFlow's value, so the flow holds only the latest event. A collector
 * that falls behind jumps to the newest value instead of receiving every step.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ads.AdLoader

/**
 * Registered by [AdLoader] on its lifecycle owner (kind 2): hands each of the owner's lifecycle events to the
 * loader's anyEventFlow, so the loader follows that owner's events.
 */
class AdLifecycleObserver(val loader: AdLoader, val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        loader.anyEventFlow.value = event
    }
}
