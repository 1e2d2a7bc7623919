/*
 * Wraps the SdkExtensions version lookup in one static call.
 */
package compat

import android.os.ext.SdkExtensions
import androidx.annotation.RequiresApi

/** The SDK-extension lookup that SdkVersion runs for each extension level (androidx.core BuildCompat's, inlined). */
object ApiLevelGate {
    /**
     * Needs API 30, so callers must check the SDK level before calling it.
     */
    @JvmStatic
    @RequiresApi(30)
    fun guard(extension: Int): Int = SdkExtensions.getExtensionVersion(extension)
}
