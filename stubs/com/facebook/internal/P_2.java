// Stand-in for a minified class of the Facebook SDK (real name not known): the no-ad path.
// Only the member ActionClickListener kind 10 calls; it does nothing.
package com.facebook.internal;

public class P_2 {
    public void cancel() {
    }
}
