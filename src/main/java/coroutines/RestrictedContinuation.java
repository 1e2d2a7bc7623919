/*
 * Base continuation tied to the empty coroutine context. getContext always returns that context,
 * and the constructor refuses a completion that runs in any other.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

// Base continuation that may only run in the empty coroutine context
public abstract class RestrictedContinuation extends BaseContinuationImpl {
    public RestrictedContinuation(Continuation completion) {
        super(completion);
        // A null completion is accepted, and the context is compared by identity with the
        // EmptyCoroutineContext singleton.
        if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
