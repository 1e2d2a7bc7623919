// Stand-in for the vendor native-ad library's preload state ("NativeNordaZo", not served): NONE = no ad held,
// the only state reached without an ad network.
package app.nordazo

enum class EmptyAdSource {
    NONE
}
