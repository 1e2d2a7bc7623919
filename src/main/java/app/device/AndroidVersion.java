package app.device;

import org.jetbrains.annotations.NotNull;

/**
 * Reads {@code android.os.Build.VERSION.SDK_INT} by reflection.
 */
public final class AndroidVersion {
    @NotNull
    public static final AndroidVersion INSTANCE = new AndroidVersion();

    /**
     * {@code null} when the field read fails, the returned value is not an
     * Integer, or the value is not positive.
     */
    public static final Integer sdkInt;

    static {
        Integer sdkInt2;
        Integer num;
        try {
            // Reflection keeps this class loadable without Android. If the Build class is missing,
            // the catch sets the value to null.
            Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (obj instanceof Integer) {
                sdkInt2 = (Integer) obj;
            } else {
                sdkInt2 = null;
            }
        } catch (Throwable unused) {
            sdkInt2 = null;
        }
        // Zero or negative readings count as unknown, so sdkInt is either null or positive.
        if (sdkInt2 != null && sdkInt2.intValue() > 0) {
            num = sdkInt2;
        } else {
            num = null;
        }
        sdkInt = num;
    }
}
