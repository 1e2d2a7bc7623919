/*
 * Provides the base for coroutine context elements that decide where blocks run. A dispatcher is
 * stored under the ContinuationInterceptor key. Its companion Key lets lookups by either that key
 * or CoroutineDispatcher find subclasses. Subclasses supply dispatch, and interceptContinuation
 * from ContinuationInterceptor.
 */
package app.coroutines.internal

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey

public abstract class CoroutineDispatcher :
    ContinuationInterceptor, AbstractCoroutineContextElement(ContinuationInterceptor) {
    // Abstract methods
    public abstract fun dispatch(context: CoroutineContext, block: Runnable)

    // Open methods with default implementation
    // Only the unconfined dispatcher runs blocks in place without dispatching
    public open fun isDispatchNeeded(): Boolean = this !is Unconfined

    /**
     * Final, and delegates to the polymorphic helper, so context[CoroutineDispatcher] and
     * context[ContinuationInterceptor] both return this element.
     */
    @OptIn(ExperimentalStdlibApi::class)
    final override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        getPolymorphicElement(key)

    @OptIn(ExperimentalStdlibApi::class)
    final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = minusPolymorphicKey(key)

    override fun toString(): String = "${javaClass.simpleName}@$hexAddress"

    /**
     * The safe cast yields null for an interceptor that is not a CoroutineDispatcher, so a lookup
     * by this Key returns null for such interceptors.
     */
    @OptIn(ExperimentalStdlibApi::class)
    public companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, CoroutineDispatcher>(
        ContinuationInterceptor,
        { it as? CoroutineDispatcher }
    )
}
