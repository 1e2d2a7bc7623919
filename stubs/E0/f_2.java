// Stand-in for a minified class of an unserved SDK merged into the app by the minifier (real name not known;
// by the package order most likely the Facebook or AppLovin SDK): the no-ad path. ActionDispatcher kind 2 builds
// one for (kind 0, owner, entry); it holds them and does nothing.
package E0;

import C0.l_2;

public final class f_2 {
    public final int kind;
    public final o_2 owner;
    public final l_2 entry;

    public f_2(int kind, o_2 owner, l_2 entry) {
        this.kind = kind;
        this.owner = owner;
        this.entry = entry;
    }
}
