/*
 * The kind fixed at construction picks which click method runs. The top and bottom halves
 * therefore each need their own posted instance, so removing one leaves the other intact.
 */
package app.listeners

import com.utility.remotetv.ui.widget.NormalPillButton

/**
 * Posted by PillButtonTouchListener one second after a half of the pill is pressed, and removed
 * when it is released first. Kind 1 is the top (plus) half, any other kind the bottom (minus) half.
 */
class PillResetTask(private val button: NormalPillButton, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) {
            button.onUpClick()
        } else {
            button.onDownClick()
        }
    }
}
