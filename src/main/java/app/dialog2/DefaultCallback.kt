/*
 * Whatever n holds, invoke returns at once and has no effect.
 */
package app.dialog2

/** The no-op action of a dialog button; n only tells the call sites apart. */
class DefaultCallback(val n: Int) : () -> Unit {
    override fun invoke() {}
}
