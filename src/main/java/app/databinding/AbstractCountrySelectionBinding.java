package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public abstract class AbstractCountrySelectionBinding extends androidx.databinding.k_2 {

    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final ViewGroup containerGroup;

    public AbstractCountrySelectionBinding(androidx.databinding.d_2 bindingComponent,
        View root_view, FrameLayout rootFrame, ViewGroup containerGroup) {
        // Passes 0 because no include is tracked; CountrySelectionBinding.J handles no
        // localFieldId.
        super(root_view, 0, bindingComponent);
        this.rootFrame = rootFrame;
        this.containerGroup = containerGroup;
    }

}
