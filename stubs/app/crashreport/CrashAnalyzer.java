// Stand-in for a minified class of the Facebook SDK's crash instrumentation (real name not known; the SDK is not served):
// the exception analyzer; crash reporting does nothing here.
package app.crashreport;

public final class CrashAnalyzer {
    private CrashAnalyzer() {
    }

    public static void analyze(Throwable throwable) {
    }
}
