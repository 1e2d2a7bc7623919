// Stand-in for a minified class of the Facebook SDK's crash instrumentation (real name not known; the SDK is not served):
// the kind of an instrument report (only the kinds the app names).
package app.graph;

public enum ProbeActionType {
    CrashReport,
    CrashShield
}
