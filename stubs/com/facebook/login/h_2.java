// Stand-in for a minified class of the Facebook SDK (real name not known): the no-ad path.
// Only the member ActionClickListener kind 11 calls (minified name f); it does nothing.
package com.facebook.login;

public class h_2 {
    public void f() {
    }
}
