// Stand-in for a class of Firebase's component runtime (firebase-components, not served; the minifier renamed it):
// a minified lambda class (kind = which lambda); kind 1 is the handler that does nothing, which
// app.inject.ScopedProvider starts its chain with.
package app.handlers;

import app.provider.Provider;
import app.provider.ProviderHandler;

public final class IndexedHandler implements ProviderHandler {
    public final int kind;

    public IndexedHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void handle(Provider provider) {
    }
}
