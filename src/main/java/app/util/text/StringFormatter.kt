/*
 * Prefixes the number with a fixed label, so 2 gives "ordinal 2".
 */
package app.util.text

/** The name of a stored enum value for error messages. */
object StringFormatter {
    @JvmStatic
    fun nameOf(value: Int): String = "ordinal $value"
}
