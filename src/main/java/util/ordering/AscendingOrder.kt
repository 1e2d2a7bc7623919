/*
 * Natural-order comparator whose reversed() returns the DescendingOrder singleton.
 */
package util.ordering

object AscendingOrder : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = a.compareTo(b)
    override fun reversed(): Comparator<Comparable<Any?>> = DescendingOrder
}
