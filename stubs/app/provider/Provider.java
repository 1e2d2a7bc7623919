// Stand-in for a class of Firebase's component runtime (firebase-components, not served; the minifier renamed it):
// the provider of one dependency (Firebase's inject.Provider).
package app.provider;

public interface Provider {
    Object get();
}
