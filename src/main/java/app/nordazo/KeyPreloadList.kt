package app.nordazo

/**
 * Value key for a list preload, where list equality compares the ids in order.
 */
data class KeyPreloadList(
    val listId: List<String>,
    val layoutId: Int,
) : PreloadKey
