// Stand-in for the MBridge (Mintegral) adapter's holder of a loaded splash ad (real name not known; the SDK is
// not served): splashHandler is the SDK's MBSplashHandler of that ad. No ad loads here, so none is ever made.
package mbridge;

public class ApiClient {
    public Object splashHandler;
}
