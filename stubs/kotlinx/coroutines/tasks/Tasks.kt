// Stand-in for kotlinx-coroutines-play-services (org.jetbrains.kotlinx:kotlinx-coroutines-play-services), not
// served: suspends until a Play Services Task completes.
package kotlinx.coroutines.tasks

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun <T> Task<T>.await(): T {
    if (isComplete) {
        val e = exception
        return when {
            e != null -> throw e
            isCanceled -> throw java.util.concurrent.CancellationException("Task $this was cancelled normally.")
            else -> @Suppress("UNCHECKED_CAST") (result as T)
        }
    }
    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener { task ->
            val e = task.exception
            when {
                e != null -> cont.resumeWithException(e)
                task.isCanceled -> cont.cancel()
                else -> @Suppress("UNCHECKED_CAST") cont.resume(task.result as T)
            }
        }
    }
}
