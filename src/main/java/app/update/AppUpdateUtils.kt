/*
 * Groups static helpers in a companion object: a Play in-app update flow, a splitter for vector
 * path data that hands each piece to androidx PathParser, kotlinx serializer helpers, a cached
 * manifest flag and a long-to-int clamp. The update path must start with checkForUpdate, which
 * creates the AppUpdateManager and stores it in a shared static field. startAppUpdate and
 * unregisterFlexibleListener read that field and skip their manager calls while it is null. For
 * path data, nextStart finds where each command begins, while getFloats and extract read the
 * numbers of one command through a shared ExtractFloatResult. The companion fields are mutable
 * statics shared by the whole process, with no locking.
 */
package app.update

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.util.Log

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import androidx.core.graphics.PathParser
import androidx.core.graphics.PathParser.PathDataNode
import hosts.ComponentHost
import lifecycle.AppLifecycleListener
import listeners.AppUpdateListener
import listeners.FlexibleListener
import com.google.firebase.perf.logging.AndroidLogger
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import services.ServiceHolder

import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics

import kotlin.math.min

/**
 * Implements the lifecycle interface with empty hooks, so all of the shown behaviour lives in the
 * companion object and is reached statically.
 */
abstract class AppUpdateUtils : UpdateCallbacks, AppLifecycleListener {
    companion object {
        @JvmField
        var serviceHolder: ServiceHolder? = null
        @JvmField
        var flexibleListener: FlexibleListener? = null
        const val FLAGS_NONE: Int = 0
        /** Request code of the update flow (the result reaches the activity's onActivityResult). */
        const val REQUEST_CODE_UPDATE: Int = InAppUpdateManager.REQUEST_CODE_UPDATE
        @JvmField
        var analytics: FirebaseAnalytics? = null
        @JvmField
        var appUpdateManager: AppUpdateManager? = null
        @JvmField
        var perfLogcatEnabled: Boolean? = null

        // Result of scanning one float in extract()
        private class ExtractFloatResult {
            var endPosition = 0
            var endWithNegOrDot = false
        }

        @JvmStatic
        fun mapSerializer(valueSerializer: KSerializer<*>): KSerializer<*> {
            // Keys are always serialized as String, and only the value serializer varies.
            return MapSerializer(String.serializer(), valueSerializer)
        }

        @JvmStatic
        fun checkForUpdate(activity: Activity, appUpdateListener: AppUpdateListener) {
            Log.i("AppUpdate","start checking update in app ")

            val applicationContext = activity.applicationContext

            // Play's own update client; without the Play Store its task fails (install error -9,
            // ERROR_PLAY_STORE_NOT_FOUND) and only the failure log below runs.
            val manager = AppUpdateManagerFactory.create(applicationContext)
            // Stored so that a later startAppUpdate uses this same manager instance.
            appUpdateManager = manager
            val updateTask: Task<AppUpdateInfo> = manager.appUpdateInfo

            // On success the AppUpdateInfo goes straight to the listener, which decides whether to
            // call startAppUpdate.
            updateTask.addOnSuccessListener(appUpdateListener::onUpdateRegistration)
                .addOnFailureListener { exception ->
                    Log.e("AppUpdate", "Error checking for update: ${exception.message}")
                }
        }

        @JvmStatic
        fun copyFloatArray(original: FloatArray, newLength: Int): FloatArray {
            if (newLength < 0) {
                throw IllegalArgumentException()
            }
            val originalLength = original.size
            if (originalLength < 0) {
                throw ArrayIndexOutOfBoundsException()
            }
            val result = FloatArray(newLength)
            // Copies the shorter of the two lengths, so the result is truncated or padded with 0f,
            // for example size 3 with newLength 5 gives two trailing zeros.
            System.arraycopy(original, 0, result, 0, min(originalLength, newLength))
            return result
        }

        @JvmStatic
        @Throws(RuntimeException::class)
        fun parsePathData(pathData: String): Array<PathDataNode> {
            var start = 0
            var end = 1
            val list = mutableListOf<PathDataNode>()

            // Each pass cuts from start up to the next command letter, so every piece holds
            // exactly one command and its numbers.
            while (end < pathData.length) {
                end = nextStart(pathData, end)
                val s = pathData.substring(start, end).trim { it <= ' ' }
                if (s.isNotEmpty()) {
                    // Each segment becomes its node through the library (androidx.core PathParser).
                    list += PathParser.createNodesFromPathData(s)
                }
                start = end
                // Moves one past the letter just found, so the next nextStart call does not stop
                // on that same letter again.
                end++
            }

            // Catches a lone command letter at the very end: for "M0 0Z" the loop emits "M0 0" and
            // stops with start=4 and end=5, so "Z" is added here.
            if (end - start == 1 && start < pathData.length) {
                list += PathParser.createNodesFromPathData(pathData.substring(start))
            }

            return list.toTypedArray()
        }

        @Throws(RuntimeException::class)
        private fun getFloats(s: String): FloatArray {
            // A close command carries no numbers, so index 0 (the command letter) is the only
            // character.
            if (s[0] == 'z' || s[0] == 'Z') {
                return FloatArray(0)
            }
            return try {
                // Sized to the string length, which is an upper bound on the number count, then
                // trimmed to count by copyFloatArray.
                val results = FloatArray(s.length)
                var count = 0
                var startPosition = 1
                var p = ExtractFloatResult()
                val endPosition = s.length

                while (startPosition < endPosition) {
                    extract(s, startPosition, p)
                    val endPosition = p.endPosition
                    if (startPosition < endPosition) {
                        results[count] = s.substring(startPosition, endPosition).toFloat()
                        count++
                    }
                    // When the scan stopped on '-' or a second '.', that character opens the next
                    // number and must not be skipped; a space or comma is skipped.
                    startPosition = if (p.endWithNegOrDot) {
                        endPosition
                    } else {
                        endPosition + 1
                    }
                }
                copyFloatArray(results, count)
            } catch (e: NumberFormatException) {
                throw RuntimeException("error in parsing \"$s\"", e)
            }
        }

        private fun nextStart(s: String, end: Int): Int {
            var endPosition = end
            while (endPosition < s.length) {
                val c = s[endPosition]
                // Each product is zero or negative only when c lies between the two letters, so
                // this tests for an ASCII letter. e and E are excluded because they mark exponents
                // inside numbers.
                if (((c - 'A') * (c - 'Z') <= 0 || (c - 'a') * (c - 'z') <= 0) && c != 'e' && c != 'E') {
                    return endPosition
                }
                endPosition++
            }
            return endPosition
        }

        /**
         * For "M1-2" starting at 1, it stops at the '-' with endWithNegOrDot true, giving "1"; the
         * next scan from 2 keeps the leading '-' and gives "-2".
         */
        private fun extract(s: String, start: Int, result: ExtractFloatResult) {
            var currentIndex = start
            var seenComma = false
            var isExponential = false
            var hasDot = false
            result.endWithNegOrDot = false

            while (currentIndex < s.length) {
                when (s[currentIndex]) {
                    ' ' -> {
                        seenComma = true
                    }
                    'e', 'E' -> {
                        isExponential = true
                        seenComma = false
                    }
                    '-' -> {
                        // A minus sign is part of the number at the token start or right after an
                        // exponent, as in "1e-3"; anywhere else it ends the current number.
                        if (currentIndex != start && !isExponential) {
                            seenComma = true
                            result.endWithNegOrDot = true
                        }
                        isExponential = false
                    }
                    ',' -> {
                        seenComma = true
                    }
                    '.' -> {
                        // The first dot is a decimal point. A second dot begins a new number, so
                        // ".5.5" reads as 0.5 and 0.5.
                        if (!hasDot) {
                            hasDot = true
                        } else {
                            seenComma = true
                            result.endWithNegOrDot = true
                        }
                        isExponential = false
                    }
                    else -> {
                        isExponential = false
                    }
                }
                if (seenComma) break
                currentIndex++
            }
            result.endPosition = currentIndex
        }

        @JvmStatic
        fun deepCopyPathData(pathData: Array<PathDataNode>): Array<PathDataNode> {
            return PathParser.deepCopyNodes(pathData)
        }

        @JvmStatic
        fun KSerializer<*>.makeNullable() : KSerializer<*>{
            @Suppress("UNCHECKED_CAST")
            return if (!descriptor.isNullable) (this as KSerializer<Any>).nullable else this
        }

        @JvmStatic
        fun isPerfLogcatEnabled(context: Context): Boolean {
            // A value that was read is cached for the life of the process. Either caught failure
            // returns false without caching, so the next call reads the manifest again.
            return perfLogcatEnabled ?: try {
                val appInfo: ApplicationInfo = context.packageManager.getApplicationInfo(
                    context.packageName, PackageManager.GET_META_DATA
                )
                // metaData is null when the manifest declares no meta-data, which throws the
                // NullPointerException caught below.
                appInfo.metaData.getBoolean("firebase_performance_logcat_enabled", false).also {
                    perfLogcatEnabled = it
                }
            } catch (e: PackageManager.NameNotFoundException) {
                AndroidLogger.getInstance().info("No perf logcat meta data found ${e.message}")
                false
            } catch (e: NullPointerException) {
                AndroidLogger.getInstance().info("No perf logcat meta data found ${e.message}")
                false
            }
        }

        @JvmStatic
        fun saturatedLongToInt(x: Long): Int {
            // Clamps instead of wrapping: 3_000_000_000L becomes 2147483647, while toInt would
            // give a negative number.
            return when {
                x > Int.MAX_VALUE -> Int.MAX_VALUE
                x < Int.MIN_VALUE -> Int.MIN_VALUE
                else -> x.toInt()
            }
        }

        @JvmStatic
        fun ComponentHost.configureSerializers(){
            // only touches the string serializer
            String.serializer()
        }

        @JvmStatic
        fun startAppUpdate(activity: Activity, appUpdateInfo: AppUpdateInfo, isImmediate: Boolean) {
            Log.i("AppUpdate", "startAppUpdate: $isImmediate")
            // Immediate updates need no progress listener. The flexible branch registers one
            // first, so that install state changes during the download are received.
            if (isImmediate) {
                try {
                    if (appUpdateManager != null) {
                        appUpdateManager!!.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, activity, REQUEST_CODE_UPDATE)
                    }
                } catch (e: IntentSender.SendIntentException) {
                    Log.e("AppUpdate", "startImmediateUpdate: ", e)
                }
            } else {
                try {
                    // Replaces any earlier listener in the shared field, which is the one
                    // unregisterFlexibleListener later removes.
                    flexibleListener = FlexibleListener(activity)
                    flexibleListener?.let { appUpdateManager?.registerListener(it) }
                    if (appUpdateManager != null) {
                        appUpdateManager!!.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, activity, REQUEST_CODE_UPDATE)
                    }
                } catch (e: IntentSender.SendIntentException) {
                    Log.e("AppUpdate", "startFlexibleUpdate: ", e)
                    // Removes the listener just registered, since the flow it was meant to follow
                    // never started.
                    unregisterFlexibleListener()
                }
            }
        }

        @JvmStatic
        fun unregisterFlexibleListener() {
            // Does nothing if either the listener or the manager is missing. The field keeps its
            // reference afterwards.
            flexibleListener?.let { listener ->
                appUpdateManager?.let { appUpdateManagerInstance ->
                    appUpdateManagerInstance.unregisterListener(listener)
                }
            }
        }
    }

    /**
     * Empty, so lifecycle events have no effect unless a subclass overrides them.
     */
    override fun onStart() {}

    override fun onStop() {}
}
