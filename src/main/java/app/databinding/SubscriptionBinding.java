/*
 * Concrete binding for the subscription layout that hands a close image, a confirm LinearLayout
 * and five text views to its superclass. It declares no variables or observed fields, so the bind
 * cycle is one dirty bit under the instance lock: invalidateAll sets 0x1 and requests a rebind,
 * executeBindings clears it without writing to any view, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tvremote.universalremotetv.telrivik.screenmirroring.R;

public final class SubscriptionBinding extends AbstractSubscriptionBinding {

    /**
     * Fourteen ids map to slots 1 to 14, several of which are not among the views passed to the
     * constructor.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    // Initializing the sparse array
    static {
        VIEW_ID_MAP.put(R.id.ivTitle, 1);
        VIEW_ID_MAP.put(R.id.imvClose, 2);
        VIEW_ID_MAP.put(R.id.tvPremium, 3);
        VIEW_ID_MAP.put(R.id.tvTitle, 4);
        VIEW_ID_MAP.put(R.id.llContentCenter, 5);
        VIEW_ID_MAP.put(R.id.llConfirm, 6);
        VIEW_ID_MAP.put(R.id.tvWeekly, 7);
        VIEW_ID_MAP.put(R.id.tvWeeklyPriceDiscount, 8);
        VIEW_ID_MAP.put(R.id.tvWeeklyPrice, 9);
        VIEW_ID_MAP.put(R.id.tvSale, 10);
        VIEW_ID_MAP.put(R.id.tvSubscriptionTerms, 11);
        VIEW_ID_MAP.put(R.id.llPolicy, 12);
        VIEW_ID_MAP.put(R.id.tvTermOfUse, 13);
        VIEW_ID_MAP.put(R.id.tvPrivacyPolicy, 14);
    }

    public long dirtyFlags;

    public SubscriptionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root_view, @NonNull ImageView closeImage, @NonNull LinearLayout confirmLinear, @NonNull TextView privacyPolicyText, @NonNull TextView saleText, @NonNull TextView subscriptionTermsText, @NonNull TextView termOfUseText, @NonNull TextView weeklyPriceText) {
        // Arguments keep the constructor's order: close, confirm, privacy policy, sale, terms,
        // term of use, weekly price.
        super(bindingComponent, root_view, closeImage, confirmLinear, privacyPolicyText, saleText, subscriptionTermsText, termOfUseText, weeklyPriceText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Only bit 0x1 is ever used, since onFieldChange never records a change.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

        @Override
        public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
        public final boolean setVariable(int variableId, Object variable) {
        
        return true;
    }

    
}
