/*
 * Shares two constants: a class array holding only Bundle, and an ArrayMap created empty.
 */
package app.support.lifecycle;

import android.os.Bundle;

import androidx.collection.ArrayMap;

public abstract class BundleArgs {
    public static final Class[] BUNDLE_CLASSES = {Bundle.class};
    public static final ArrayMap EMPTY_COLLECTION = new ArrayMap(0);

}
