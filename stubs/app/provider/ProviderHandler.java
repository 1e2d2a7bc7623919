// Stand-in for a class of Firebase's component runtime (firebase-components, not served; the minifier renamed it):
// a handler that is given a provider once it is available (Firebase's Deferred.DeferredHandler).
package app.provider;

public interface ProviderHandler {
    void handle(Provider provider);
}
