package app.support.lifecycle;

import android.os.Bundle;

import app.collection.CompactCollection;

public abstract class BundleArgs {
    /**
     * Holds the single entry Bundle.class. Like any Java array, it is shared and writable.
     */
    public static final Class[] BUNDLE_CLASSES = {Bundle.class};
    public static final CompactCollection EMPTY_COLLECTION = new CompactCollection(0);

}
