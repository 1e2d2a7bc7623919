// Stand-in for the vendor native-ad library's load modes (app.nativead.mediation.LoadMode), not served.
package app.nativead.mediation

enum class LoadMode { DEFAULT }
