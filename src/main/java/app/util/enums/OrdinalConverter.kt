/*
 * Returns the stored integer unchanged; for example, 3 gives 3.
 */
package app.util.enums

/** A stored enum value to its ordinal: the stored value is the ordinal itself. */
object OrdinalConverter {
    @JvmStatic
    fun toOrdinal(value: Int): Int = value
}
