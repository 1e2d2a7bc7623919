/*
 * Swaps the operands to sort in reverse natural order; reversed() returns AscendingOrder.
 */
package util.ordering

object DescendingOrder : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any?>> = AscendingOrder
}
