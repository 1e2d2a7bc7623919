package app.nordazo

/**
 * Data-class equality on ad id and layout lets equal preload requests share one key.
 */
data class KeyPreload(
    val adId: String,
    val layoutId: Int,
) : PreloadKey
