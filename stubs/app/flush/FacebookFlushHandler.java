// Stand-in for a class of Firebase's component runtime (firebase-components, not served; the minifier renamed it):
// a minified lambda class (kind = which lambda); kind 1 chains two handlers: the provider is handed to the
// first, then to the second.
package app.flush;

import app.provider.Provider;
import app.provider.ProviderHandler;

public final class FacebookFlushHandler implements ProviderHandler {
    public final int kind;
    public final ProviderHandler first;
    public final ProviderHandler second;

    public FacebookFlushHandler(int kind, ProviderHandler first, ProviderHandler second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void handle(Provider provider) {
        first.handle(provider);
        second.handle(provider);
    }
}
