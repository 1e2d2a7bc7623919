// Stand-in for the ad wrapper library's load error (app.admodel.AdLoadError as the code names it; the library is
// not served).
package app.admodel

class AdLoadError(val code: Int, val message: String)
