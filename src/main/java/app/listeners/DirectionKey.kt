/*
 * Declares the D-pad keys once and exposes the widgets' other names as aliases. BOT and
 * NormalDirectionKey therefore refer to these same values and compare equal.
 */
package app.listeners

/**
 * The five parts of a D-pad: four arrows and the center (OK) button.
 */
enum class DirectionKey {
    TOP,
    LEFT,
    RIGHT,
    BOTTOM,
    CENTER;

    companion object {
        /**
         * CircleDirectionTouchListener's name for BOTTOM.
         */
        val BOT: DirectionKey
            get() = BOTTOM
    }
}

/**
 * NormalDirectionNewButton's name for the same keys.
 */
typealias NormalDirectionKey = DirectionKey
