/*
 * Exposes a JobSupport's completed value as a typed Deferred through unchecked casts to T.
 */
package app.coroutines.internal

class CompletableDeferredImpl<T>(active: Boolean) : JobSupport(active), Deferred<T> {
    override fun getCompleted(): T = getCompletedInternal() as T
    suspend fun await(): T = awaitInternal() as T
}
