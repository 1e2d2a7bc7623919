/*
 * Two press methods and two click methods split the halves, while a single release method takes
 * isUp instead. None has a default body, so an implementer must handle all five.
 */
package app.listeners

/**
 * Listener of a pill button (NormalPillButton, OnePillButton). The press and release calls come
 * from PillButtonTouchListener; the click calls come from PillResetTask, when a half is held for
 * one second.
 */
interface PillButtonListener {
    fun onUpPress()

    fun onDownPress()

    /**
     * isUp is true when the top (plus) half was released, false for the bottom (minus) half.
     */
    fun onRelease(isUp: Boolean)

    fun onUpClick()

    fun onDownClick()
}
