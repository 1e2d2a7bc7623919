package app.util

import android.os.Build

/** Android version checks. */
object VersionUtils {
    /** Android 4.1 (API 16) or newer. */
    @JvmStatic
    fun isAtLeastJellyBean(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
}
