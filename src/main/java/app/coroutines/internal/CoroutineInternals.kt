/*
 * Small coroutine helpers: a dispatcher that runs blocks in place, a hex identity-hash string, and
 * a base type for cancellation handlers.
 */
package app.coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** The dispatcher that runs blocks in place (kotlinx-coroutines' internal Unconfined). */
internal object Unconfined : CoroutineDispatcher() {
    /**
     * Always false, so a caller that honours it never reaches dispatch.
     */
    override fun isDispatchNeeded(): Boolean = false

    /** Runs in place, so the continuation is resumed as it is. */
    override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> = continuation

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        // A direct dispatch always fails with UnsupportedOperationException, so work runs only
        // where it is resumed.
        throw UnsupportedOperationException("Dispatchers.Unconfined.dispatch function can only be used by the yield function.")
    }

    override fun toString(): String = "Dispatchers.Unconfined"
}

/** The object's identity hash in hex, as the coroutine classes print it. */
internal val Any.hexAddress: String
    get() = Integer.toHexString(System.identityHashCode(this))

/** A handler run when a continuation is cancelled (kotlinx-coroutines' internal CancelHandler). */
internal abstract class CancelHandler : (Throwable?) -> Unit
