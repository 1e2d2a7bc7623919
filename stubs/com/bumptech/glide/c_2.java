// Stand-in for a minified class of the Facebook SDK's crash instrumentation (real name not known; the SDK is not served),
// which the minifier put into glide's package: R(frame) tells whether a stack frame is the SDK's own, N(file)
// deletes a sent report file (none is ever written here).
package com.bumptech.glide;

public final class c_2 {
    private c_2() {
    }

    public static boolean R(StackTraceElement element) {
        return element != null && element.getClassName().startsWith("com.facebook");
    }

    public static void N(String filePath) {
    }
}
