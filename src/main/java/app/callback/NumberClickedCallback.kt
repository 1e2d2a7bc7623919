/*
 * A function object that takes a numpad key and does nothing with it, whatever its kind.
 */
package app.callback

/**
 * The numpad dialog's initial key callback; the screen replaces it with its own before the dialog
 * is shown, so a key picked before that does nothing.
 */
class NumberClickedCallback(private val kind: Int) : (Any) -> Unit {
    override fun invoke(key: Any) {
    }
}
