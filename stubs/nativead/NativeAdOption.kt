// Stand-in for the vendor native-ad library's preload option (nativead.NativeAdOption), whose library is not
// served: whether the manager preloads, and how many ads.
package nativead

class NativeAdOption(val shouldPreload: Boolean, val count: Int)
