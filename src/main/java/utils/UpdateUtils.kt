/*
 * Reads the app's own PackageInfo and compares its install and update times.
 */
package utils

import android.content.Context

object UpdateUtils {
    /**
     * True when this install came from an update of an earlier version (its last update time is
     * later than its first install time), false on a fresh install or when the package is unknown.
     */
    fun isUpdateMode(ctx: Context): Boolean {
        return try {
            val info = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
            // E.g. an app installed once and never updated has equal times, which gives false.
            info.lastUpdateTime > info.firstInstallTime
        } catch (e: Exception) {
            false
        }
    }
}
