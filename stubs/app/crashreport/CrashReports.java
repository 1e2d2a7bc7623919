// Stand-in for a minified class of the Facebook SDK's crash instrumentation (real name not known; the SDK is not served):
// builds the report of a crash or shielded exception; crash reporting does nothing here.
package app.crashreport;

import app.graph.ProbeActionType;
import app.graph.ReportData;

public final class CrashReports {
    private CrashReports() {
    }

    public static ReportData create(Throwable throwable, ProbeActionType type) {
        return new ReportData(null);
    }
}
