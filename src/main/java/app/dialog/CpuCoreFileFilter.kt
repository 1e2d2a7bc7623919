/*
 * A file filter that keeps only names of the form cpu followed by digits.
 */
package app.dialog

import java.io.File
import java.io.FileFilter

/** Accepts the per-core entries of /sys/devices/system/cpu ("cpu0", "cpu1" ...). */
class CpuCoreFileFilter : FileFilter {
    /**
     * matches needs the whole name to fit, so names like cpufreq are rejected.
     */
    override fun accept(file: File): Boolean = CORE_NAME.matches(file.name)

    private companion object {
        val CORE_NAME = Regex("cpu[0-9]+")
    }
}
