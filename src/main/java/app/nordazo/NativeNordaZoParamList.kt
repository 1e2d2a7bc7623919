package app.nordazo

/**
 * Constructor input that selects DualModePreloader's list mode, mode 1.
 */
data class NativeNordaZoParamList(
    val listId: List<String>,
    val layoutId: Int
)
