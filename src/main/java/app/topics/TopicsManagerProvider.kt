/*
 * A function object that wraps the platform TopicsManager for the stored context in a
 * TopicsManagerWrapper, with kind choosing the wrapper's second argument.
 */
package app.topics

import android.adservices.topics.TopicsManager
import android.content.Context
import kotlin.jvm.internal.Lambda
import topicsapi.TopicsManagerWrapper
import kotlin.jvm.functions.Function1

class TopicsManagerProvider(
    @JvmField val context: Context,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Context, Any?> {

    /**
     * The p1 argument is ignored and the stored context is used instead; kind 0 throws a
     * RuntimeException, kind 1 passes 0 to the wrapper, and any other kind passes 1.
     */
    override fun invoke(p1: Context): Any? = when (kind) {
        0 -> {
            throw RuntimeException("Stub!")
        }
        1 -> {
            val manager: TopicsManager = TopicsManager.get(context)
            TopicsManagerWrapper(manager, 0)
        }
        else -> {
            val manager: TopicsManager = TopicsManager.get(context)
            TopicsManagerWrapper(manager, 1)
        }
    }
}
