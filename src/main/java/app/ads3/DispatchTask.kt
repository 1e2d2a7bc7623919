/*
 * Runs one deferred dispatch chosen by type, so a single Runnable class can carry several
 * unrelated kinds of callback. The constructor fixes param, requestCode and observer. run() casts
 * them to whatever that type's branch expects, so a wrong pairing fails with ClassCastException
 * when run, not when built. Types 0 to 4 each have their own branch, and every other value falls
 * through to the scroll listener.
 */
package app.ads3

import listeners.ListenerHolder
import browser.ScrollListener
import network.ApiClient
import launcher.ResultRegistry
import activity.ComponentResultRegistry
import events.Callback
import events.Subscription
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

class DispatchTask(
    val param: Any,
    val requestCode: Int,
    val type: Int,
    val observer: Any?
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (type) {
            0 -> {
                ((param as ListenerHolder)
                    .listener as DispatchListener)
                    .dispatch(requestCode, observer as Serializable)
            }

            1 -> {
                // Type 1 only forwards param, requestCode and the id collection to MaxAdPlacer.b.
                MaxAdPlacer.b(param as MaxAdPlacer, requestCode, observer as Collection<Int>)
            }

            2 -> {
                val result = (observer as ApiClient).body as Serializable

                val ref: ResultRegistry = param as ComponentResultRegistry
                // The request code is mapped back to its registered key, and an unknown code drops
                // the result without any effect.
                val key = ref.requestCodeToKey[requestCode] as String?
                if (key != null) {
                    val receiver = ref.keyToInfo[key]?.callback
                    // With no callback registered, the result is kept in results and its pending
                    // entry removed. With a callback, keysToDispatch.remove must return true, so
                    // each key's result goes out at most once.
                    if (receiver == null) {
                        ref.pendingResults.remove(key)
                        ref.results[key] = result
                    } else if (ref.keysToDispatch.remove(key)) {
                        receiver.onResult(result)
                    }
                }
            }

            3 -> {
                // Reports the request as result code 0 (RESULT_CANCELED), with the
                // SendIntentException attached as an extra on the intent.
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra(
                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        observer as IntentSender.SendIntentException
                    )
                (param as ComponentResultRegistry).onActivityResult(requestCode, 0, intent)
            }

            4 -> {
                // Iterating a CopyOnWriteArraySet walks a snapshot, so subscriptions added or
                // removed meanwhile neither throw nor appear in this pass.
                for (s in param as CopyOnWriteArraySet<Subscription>) {
                    if (s.cancelled) {
                        continue
                    }

                    // -1 means no target cancel. For example, requestCode 5 calls
                    // s.target.cancel(5) before the subscription is marked handled and its key
                    // emitted.
                    requestCode.takeIf { it != -1 }?.let { s.target.cancel(it) }

                    s.handled = true
                    (observer as Callback).emit(s.key)
                }
            }

            else -> (param as ScrollListener)
                .onGreatestScrollPercentageIncreased(requestCode, observer as Bundle)
        }
    }
}
