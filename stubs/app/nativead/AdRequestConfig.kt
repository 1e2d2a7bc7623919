// Stand-in for the vendor native-ad library's request config (app.nativead.AdRequestConfig), not served.
package app.nativead

import app.nativead.mediation.NativeLayoutMediation

class AdRequestConfig(val layoutRes: Int, val adId: String, val enabled: Boolean) {
    var adIds: List<String> = listOf(adId)
    var layoutMediations: List<NativeLayoutMediation> = emptyList()

    /** The placement's name in logs: its first unit id. */
    val name: String get() = adId
}
