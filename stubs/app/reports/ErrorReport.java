// Stand-in for a minified class of the Facebook SDK's crash instrumentation (real name not known; the SDK is not served):
// one error report and the file it is kept in.
package app.reports;

public final class ErrorReport {
    public final String filePath;

    public ErrorReport(String filePath) {
        this.filePath = filePath;
    }
}
