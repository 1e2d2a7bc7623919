// Stand-in for a class of Firebase's component runtime (firebase-components, not served; the minifier renamed it):
// a minified lambda class (kind = which lambda); kind 1 is the placeholder provider that provides nothing, which
// app.inject.ScopedProvider holds until the real one is set.
package app.inject;

import app.provider.Provider;

public final class IndexedProvider implements Provider {
    public final int kind;

    public IndexedProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
