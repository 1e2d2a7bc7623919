/*
 * Acts as an uncaught-exception handler that saves a crash report when any stack frame of the
 * exception or one of its causes satisfies c_2.R. It then always hands the exception on to the
 * handler it wraps.
 */
package app.crash

import com.bumptech.glide.c_2
import app.crashreport.CrashAnalyzer
import app.crashreport.CrashReports
import errors.ErrorMapper
import app.graph.ProbeActionType
import java.lang.Thread.UncaughtExceptionHandler

class CrashReportingHandler : UncaughtExceptionHandler {

    @JvmField
    val defaultHandler: UncaughtExceptionHandler?

    constructor(defaultHandler: UncaughtExceptionHandler?) {
        this.defaultHandler = defaultHandler
    }

    override fun uncaughtException(thread: Thread, exception: Throwable) {
        if (exception != null) {
            var t: Throwable? = exception
            var seen: Throwable? = null
            // Walk the cause chain and report once a matching stack frame is found
            full@ while (t != null && t != seen) {
                for (element in t.stackTrace) {
                    if (c_2.R(element)) {
                        CrashAnalyzer.analyze(exception)
                        CrashReports.create(exception, ProbeActionType.CrashReport).save()
                        // The labeled break leaves both loops, so at most one report is saved even
                        // when several frames match; the report is built from the outer exception,
                        // not the matching cause.
                        break@full
                    }
                }
                seen = t
                t = t.cause
            }
        }
        // Runs whether or not a report was saved, so the wrapped handler still does its usual
        // handling; with a null default the exception stops here.
        defaultHandler?.uncaughtException(thread, exception)
    }

    companion object {
        @JvmField
        var sInstance: CrashReportingHandler? = null

        @JvmField
        val sStackFilter = ErrorMapper(8)
    }

}
