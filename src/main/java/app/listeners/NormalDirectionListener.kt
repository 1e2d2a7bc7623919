/*
 * The key arrives as a DirectionKey, because NormalDirectionKey is only an alias for it.
 */
package app.listeners

/**
 * Listener of NormalDirectionNewButton. onDirectionClick runs once when an arrow or the center
 * is pressed, not on release, and holding does not repeat it.
 */
interface NormalDirectionListener {
    fun onDirectionClick(direction: NormalDirectionKey)
}
