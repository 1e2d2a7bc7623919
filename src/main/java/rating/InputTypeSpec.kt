package rating

/**
 * How the text field of the input dialog is set up: at most maxLength characters, the
 * android:inputType value (null keeps the field's default) and the accepted characters (empty:
 * any).
 */
data class InputTypeSpec(
    val maxLength: Int,
    val inputType: Int?,
    val digits: String,
)
