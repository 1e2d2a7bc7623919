// Stand-in for a minified class of the Facebook SDK (real name not known; the SDK is not served): c() is the
// SDK's "auto-log app events enabled" flag, which stays off because the SDK is never initialized here.
package com.facebook;

public final class C_2 {
    private C_2() {
    }

    public static boolean c() {
        return false;
    }
}
