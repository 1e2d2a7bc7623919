/*
 * Records objects whose crash was shielded while isEnabled is true, and answers whether an object
 * was recorded. A report is analyzed and saved only when C_2.c() is also true, and a null
 * throwable is still passed on.
 */
package app.crash2

import app.crashreport.CrashAnalyzer
import app.crashreport.CrashReports
import app.graph.ProbeActionType
import com.facebook.C_2
import java.util.Collections
import java.util.WeakHashMap

object CrashGuard {

    @JvmField
    var isEnabled: Boolean = false

    /**
     * Weak keys let a recorded object be garbage collected, and it then drops out of the set.
     */
    @JvmField
    val ignoredObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun shieldCrash(obj: Any, throwable: Throwable?) {
        if (!isEnabled) return
        ignoredObjects.add(obj)

        if (C_2.c()) {
            CrashAnalyzer.analyze(throwable)
            CrashReports
                .create(throwable, ProbeActionType.CrashShield)
                .save()
        }
    }

    @JvmStatic
    fun isIgnored(obj: Any): Boolean {
        return ignoredObjects.contains(obj)
    }
}
