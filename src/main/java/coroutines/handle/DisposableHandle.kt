/*
 * A completion registration that exposes the CompletionHandler it registered.
 */
package coroutines.handle

import coroutines.completion.CompletionHandler

/** A registration that carries the completion handler it was made with. */
interface DisposableHandle : Handle {
    val completionHandler: CompletionHandler
}
