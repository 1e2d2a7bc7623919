/*
 * Holds an input field's length, type and allowed digits, with equality over all three fields and
 * a hash that treats a null length or type as 0.
 */
package rating

class InputTypeEdittext(
    val length: Int?,
    val type: Int?,
    val digits: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InputTypeEdittext) return false
        if (length != other.length) return false
        if (type != other.type) return false
        if (digits != other.digits) return false
        return true
    }

    override fun hashCode(): Int {
        var result = length ?: 0
        result = 31 * result + (type ?: 0)
        result = 31 * result + digits.hashCode()
        return result
    }

    override fun toString(): String {
        return "InputTypeEdittext(length=$length, type=$type, digits=$digits)"
    }
}
