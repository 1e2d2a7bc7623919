/*
 * Gives a continuation a fixed coroutine context, taken from its completion by default, and clears
 * the intercepted continuation when it is released.
 */
package coroutines

import Ba.b
import Sa.k_2
import Xa.h_2
import za.d_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.jvm.Transient

public abstract class ContinuationBase(val contextValue: CoroutineContext?, completion: d_2<Any?>?) : BaseContinuationImpl(completion) {

    public constructor(completion: d_2<Any?>?) : this(completion?.context, completion)

    /**
     * Throws NullPointerException if built with a null context, including through the secondary
     * constructor with a null completion.
     */
    public override fun getContext(): CoroutineContext = contextValue!!

    @Transient
    var intercepted: d_2<Any?>? = null

    public override fun releaseIntercepted() =
    intercepted.let {
        // Nothing is released when no continuation was intercepted or the intercepted one is this
        // object.
        if(it != null && it != this) {
            context[ContinuationInterceptor]!!
            val dispatched = it as h_2<*>
            // wait until the state no longer holds the claimed marker, then release the attached continuation
            while (h_2.h.get(dispatched) === Xa.a_2.d) {
            }
            (h_2.h.get(dispatched) as? k_2)?.q()
        }

        intercepted = b.a
    }
}
