/*
 * Holds a mutex together with an optional subscriber that can be reassigned.
 */
package app.session

import subscribers.Subscriber
import kotlinx.coroutines.sync.Mutex

data class Dependency(
    val mutex: Mutex,
    var subscriber: Subscriber? = null
)
