// Stand-in for the vendor native-ad library's preload parameters of one ad unit ("NativeNordaZo", not served).
package app.nordazo

data class PreloadParam(
    val adId: String,
    val layoutId: Int
)
