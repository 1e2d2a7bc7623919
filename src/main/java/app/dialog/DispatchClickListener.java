/*
 * One click listener shared by several screens, where type decides how target and data are cast
 * and used. Type 0 dismisses a popup and passes the clicked view's id to a Function1. Types 1 and
 * 2 run a Function0, then dismiss a Dialog. Type 3 sends FeatureActivity.isActive to an exit
 * listener and dismisses the fragment. Type 4 handles a language pick. Any other type forwards a
 * TvEntity to the adapter's item-click handler.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;

import app.devices.DeviceInfoAdapter;
import app.dialog2.ExitDialogFragment;
import app.feature.ExitListenerHolder;
import app.language.LanguageAdapter;

import com.utility.remotetv.data.model.LanguageItem;
import com.utility.remotetv.data.model.TvEntity;
import com.utility.remotetv.ui.feature.FeatureActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object data;

    public DispatchClickListener(int type, Object target, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // Casts happen per type at click time, so a target or data object of the wrong class for
        // its type throws ClassCastException on click.
        Object data = this.data;
        Object target = this.target;
        switch(this.type) {

            case 1:
                ((Function0)target).invoke();
                ((Dialog)data).dismiss();
                break;
            case 2:
                ((Function0)target).invoke();
                ((Dialog)data).dismiss();
                break;
            case 3:
                // The exit fragment is dismissed even when no listener is set.
                if (((ExitListenerHolder) target).listener != null) {
                    ((ExitListenerHolder) target).listener.invoke(FeatureActivity.isActive);
                }
                ((ExitDialogFragment)data).dismiss();
                break;
            case 4:
                LanguageAdapter adapter = (LanguageAdapter)target;
                // Check marks are hidden on every click, but only an item not already chosen
                // triggers the selection callback.
                adapter.setShowChecks(false);
                LanguageItem item = (LanguageItem)data;
                if (!item.isChoose()) {
                    adapter.getOnLanguageSelected().invoke(item);
                }
                break;
            case 0:
                ((PopupWindow)target).dismiss();
                // The view id is boxed to Integer because Function1 takes an object.
                Integer id = view.getId();
                ((Function1) data).invoke(id);
                break;
            default:
                ((DeviceInfoAdapter)target).getOnItemClick().onItemClick((TvEntity)data);
                break;
        }

    }
}
