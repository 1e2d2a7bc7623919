/*
 * The callback carries no key, so the owner cannot tell which part was released.
 */
package app.listeners

/**
 * Listener of CircleDirectionButton. Its touch listener calls applyShadow when an arrow or the
 * center is released, so the owner can put back the D-pad's idle shadow.
 */
interface DirectionListener {
    fun applyShadow()
}
