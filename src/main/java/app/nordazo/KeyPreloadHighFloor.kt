package app.nordazo

/**
 * Value key for a high-floor preload, equal only when both ids and the layout match.
 */
data class KeyPreloadHighFloor(
    val adIdNormal: String,
    val adIdHighFloor: String,
    val layoutId: Int,
) : PreloadKey
