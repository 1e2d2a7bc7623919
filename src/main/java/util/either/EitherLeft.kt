/*
 * Holds a single left value, with equality, hashing and text form based only on that value.
 */
package util.either

/**
 * Represents the "Left" side of an [Either].
 *
 * @property value The left-side value. Can be of any type.
 */
class EitherLeft(val value: Any?) : Either() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An EitherRight holding the same value is never equal, because the type check comes
        // first.
        if (other !is EitherLeft) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Either.Left($value)"
    }


}
