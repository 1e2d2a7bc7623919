/*
 * Reads Build.VERSION.SDK_INT once, when the class loads, and keeps it as a boxed Integer.
 */
package platform;

import android.os.Build;

/** The Android API level the code runs on. */
public final class PlatformVersion {
    public static final Integer sdkVersion = Build.VERSION.SDK_INT;

    private PlatformVersion() {
    }
}
