// Stand-in for the vendor native-ad library's load error (app.ads.model.AdLoadError), whose library is not served.
package app.ads.model

class AdLoadError(val code: Int, val message: String) {
    override fun toString(): String = "AdLoadError(code=$code, message=$message)"
}
