/*
 * Fixes the lambda's parameter count and uses a distinct string form when no completion is
 * attached.
 */
package coroutines

import Ja.D_2
import Ja.l_2
import za.d_2

public abstract class SuspendLambda(
    final override val arity: Int, completion: d_2<Any?>?
) : ContinuationBase(completion), l_2<Any?> {

    final override fun toString(): String = if(completion == null) D_2.a(this) else super.toString()
}
