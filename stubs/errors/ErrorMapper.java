// Stand-in for a minified class of the Facebook SDK's crash instrumentation (real name not known; the SDK is not served):
// a minified lambda class of the SDK (kind = which lambda); CrashReportingHandler only keeps an instance.
package errors;

public final class ErrorMapper {
    public final int kind;

    public ErrorMapper(int kind) {
        this.kind = kind;
    }
}
