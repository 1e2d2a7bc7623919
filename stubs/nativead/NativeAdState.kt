// Stand-in for the vendor native-ad library's preload state (nativead.NativeAdState), whose library is not
// served: no ad network answers, so a preload only ever ends empty.
package nativead

sealed class NativeAdState {
    /** Nothing loaded (the only state the stand-in ever reaches). */
    object None : NativeAdState()
}
