// Stand-in for a minified class of the Facebook SDK's crash instrumentation (real name not known; the SDK is not served):
// one instrument report and the file it is kept in; crash reporting does nothing here, so save() writes nothing.
package app.graph;

public final class ReportData {
    public final String filePath;

    public ReportData(String filePath) {
        this.filePath = filePath;
    }

    public void save() {
    }
}
