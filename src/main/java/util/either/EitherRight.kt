/*
 * Holds a single right value, with equality, hashing and text form based only on that value.
 */
package util.either

/**
 * Represents the "Right" side of an [Either].
 *
 * @property value The right-side value. Can be of any type.
 */
class EitherRight(val value: Any?) : Either() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An EitherLeft holding the same value is never equal, because the type check comes first.
        if (other !is EitherRight) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Either.Right($value)"
    }
}
