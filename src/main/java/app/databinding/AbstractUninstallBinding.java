/*
 * Base binding for an uninstall screen exposing a try-again button, an uninstall button and a back
 * image, with zero observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

public abstract class AbstractUninstallBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatButton tryAgainButton;

    @NonNull
    public final AppCompatButton uninstallButton;

    @NonNull
    public final ImageView backImage;

    /**
     * Both buttons share the type AppCompatButton, so swapping the first two arguments compiles
     * yet crosses the fields; try-again comes first.
     */
    public AbstractUninstallBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_view,
        AppCompatButton tryAgainButton, AppCompatButton uninstallButton,
        ImageView backImage) {
        super(bindingComponent, root_view, 0);
        this.tryAgainButton = tryAgainButton;
        this.uninstallButton = uninstallButton;
        this.backImage = backImage;
    }

}
