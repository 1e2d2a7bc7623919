// Stand-in for the vendor native-ad library's layout choice (app.nativead.mediation.NativeLayoutMediation), not served.
package app.nativead.mediation

class NativeLayoutMediation(val layoutRes: Int)
