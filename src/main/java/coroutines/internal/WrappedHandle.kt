/*
 * Lets a handle expose the inner handle it wraps.
 */
package coroutines.internal

import coroutines.handle.Handle

/** A registration wrapping another one. */
interface WrappedHandle : Handle {
    val handle: Handle
}
