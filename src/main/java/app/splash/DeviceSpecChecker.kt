/*
 * Classifies the device into LevelHigh, LevelMedium or LevelLow from total RAM and CPU core count,
 * logs the chosen case as an analytics event, and stores the result and RAM in Defaults.
 */
package app.splash

import android.app.ActivityManager
import android.content.Context
import app.dialog.AnalyticsTracker
import app.dialog.CpuCoreFileFilter
import app.dialog.Defaults
import app.dialog.LevelHigh
import app.dialog.LevelLow
import app.dialog.LevelMedium
import com.utility.remotetv.ui.splash.SplashActivity
import java.io.File

internal suspend fun deviceSpecChecker(activity: SplashActivity) {
    val activityManager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val memoryInfo = ActivityManager.MemoryInfo()
    activityManager.getMemoryInfo(memoryInfo)

    // Total memory in GiB, for example 4294967296 bytes divided by 1073741824 gives 4.0.
    val ramGb = memoryInfo.totalMem / (1024f * 1024f * 1024f)
    Defaults.ratio = ramGb

    val numberCore = try {
        val dir = File("/sys/devices/system/cpu/")
        val files = dir.listFiles(CpuCoreFileFilter())
        // A null directory listing falls back to the runtime processor count.
        files?.size ?: Runtime.getRuntime().availableProcessors()
    } catch (e: Exception) {
        Runtime.getRuntime().availableProcessors()
    }

    val levels = when {
        // Checked in order: 6 GB with 8 cores is high, 4 GB with 8 cores is medium, 6 GB with 2
        // cores is low.
        ramGb >= 5.5f && numberCore >= 8 -> {
            AnalyticsTracker.logEvent("smartloading_high_case")
            LevelHigh.INSTANCE
        }

        ramGb >= 2.5f && numberCore >= 4 -> {
            AnalyticsTracker.logEvent("smartloading_medium_case")
            LevelMedium.INSTANCE
        }

        else -> {
            AnalyticsTracker.logEvent("smartloading_low_case")
            LevelLow.INSTANCE
        }
    }

    Defaults.quality = levels
}
