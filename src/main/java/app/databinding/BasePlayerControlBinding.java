/*
 * A thin ViewDataBinding base that forwards the root and a slot count, letting each subclass
 * choose how many observable slots it uses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings without views of their own to hold (the player control rows and the connect-mode
 * sheet): the slots are mapped, and the subclass keeps only its dirty flags.
 */
public abstract class BasePlayerControlBinding extends ViewDataBinding {

    /**
     * This takes the root first and the component last, the reverse of the parent's order, and the
     * super call reorders them.
     */
    public BasePlayerControlBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
