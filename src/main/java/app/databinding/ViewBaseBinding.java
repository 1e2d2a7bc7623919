/*
 * Base binding whose constructor forwards the root view, the observed local field count and an
 * untyped binding component to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBaseBinding extends ViewDataBinding {
    public ViewBaseBinding(View view, int bindLocalFieldCount, Object unUsed) {
        super(unUsed, view, bindLocalFieldCount);
    }
}
