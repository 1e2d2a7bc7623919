/*
 * _all is 0, the id that refers to every variable of a binding.
 */
package androidx.databinding.library.baseAdapters;

/** The data-binding compiler's BR ids for the app: the layouts bind no variables, so only _all. */
public class BR {
    public static final int _all = 0;
}
