// Stand-in for the vendor ad library's loaded native ad (real name not known; the library is not served): ads never load here, so none is
// ever made.
package adcore;

public class NativeAdHolder {
}
