/*
 * Static pass-throughs placed in the androidx.databinding package so that callers in other
 * packages can reach ViewDataBinding members that are not public.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The members of ViewDataBinding that the app's mapper (com.utility.remotetv.DataBinderMapperImpl)
 * calls from outside a binding class: the minified build had made them public.
 */
public final class BindingAccess {
    private BindingAccess() {
    }

    public static Object[] mapBindings(View root, int numBindings, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // The component argument is always null, matching the app's empty DataBindingComponent.
        return ViewDataBinding.mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    public static void setRootTag(ViewDataBinding binding, View root) {
        binding.setRootTag(root);
    }

    public static void setContainedBinding(ViewDataBinding included, ViewDataBinding containing) {
        // The arguments are swapped: the containing binding receives the included one.
        containing.setContainedBinding(included);
    }
}
