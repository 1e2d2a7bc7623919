package app.nordazo

/**
 * Constructor input that selects DualModePreloader's high-floor mode, mode 0.
 */
data class NativeNordaZoParamHighFloor(
    val idAdNormal: String,
    val idAdHighFloor: String,
    val layoutId: Int
)
