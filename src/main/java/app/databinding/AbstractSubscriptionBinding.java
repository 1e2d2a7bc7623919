/*
 * The base binding of the purchase screen, keeping its close image, confirm row and five text
 * views as final fields that are set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Views of iap_activity, the purchase screen. */
public abstract class AbstractSubscriptionBinding extends ViewDataBinding {
    public final ImageView imvClose;
    public final LinearLayout llConfirm;
    public final TextView tvPrivacyPolicy;
    public final TextView tvTermOfUse;
    public final TextView tvWeekly;
    public final TextView tvWeeklyPrice;
    public final TextView tvWeeklyPriceDiscount;

    public AbstractSubscriptionBinding(DataBindingComponent bindingComponent, View root, ImageView imvClose, LinearLayout llConfirm, TextView tvPrivacyPolicy, TextView tvTermOfUse, TextView tvWeekly, TextView tvWeeklyPrice, TextView tvWeeklyPriceDiscount) {
        // Zero local field slots are passed to ViewDataBinding, so this layout has no observable
        // data to watch.
        super(bindingComponent, root, 0);
        // Fields are assigned in parameter order. A subclass must pass each view in that same
        // order, or the names point at the wrong views, since the five TextViews share one type.
        this.imvClose = imvClose;
        this.llConfirm = llConfirm;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTermOfUse = tvTermOfUse;
        this.tvWeekly = tvWeekly;
        this.tvWeeklyPrice = tvWeeklyPrice;
        this.tvWeeklyPriceDiscount = tvWeeklyPriceDiscount;
    }
}
