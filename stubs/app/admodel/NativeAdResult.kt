// Stand-in for the ad wrapper library's loaded native ad (app.admodel.NativeAdResult as the code names it; the
// library is not served): with no ad network none is ever made.
package app.admodel

class NativeAdResult private constructor()
