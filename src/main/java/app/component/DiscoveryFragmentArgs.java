/*
 * Holds the scan screen's single isShowError argument for the global action to that screen.
 * fromBundle reads it back with false as the default, and toBundle always writes the key, as false
 * when it was never set.
 */
package app.component;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import androidx.navigation.NavDirections;

import com.utility.remotetv.R;

import java.util.HashMap;

public final class DiscoveryFragmentArgs implements NavDirections, NavArgs {
    /**
     * Holds isShowError only once setIsShowError has been called, and equals compares that
     * presence too.
     */
    private final HashMap values = new HashMap();

    public DiscoveryFragmentArgs() {
    }

    /** Sets the discovery screen's isShowError argument; returns this for chaining. */
    public DiscoveryFragmentArgs setIsShowError(boolean isShowError) {
        this.values.put("isShowError", isShowError);
        return this;
    }

    /** The scan screen's arguments as it reads them (navArgs); isShowError is false unless given. */
    public static DiscoveryFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(DiscoveryFragmentArgs.class.getClassLoader());
        // fromBundle always sets the key, so args read from a bundle never equal a fresh
        // DiscoveryFragmentArgs that never set it.
        return new DiscoveryFragmentArgs().setIsShowError(bundle.getBoolean("isShowError", false));
    }

    /**
     * True when the scan screen opens on its failure panel (isShowError) instead of scanning.
     */
    public boolean getLoadFailed() {
        return getShowError();
    }

    @Override
    public int getActionId() {
        return R.id.action_global_discoveryFragment;
    }

    @Override
    public Bundle getArguments() {
        return toBundle();
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.values.containsKey("isShowError")) {
            __result.putBoolean("isShowError", ((Boolean) this.values.get("isShowError")).booleanValue());
        } else {
            __result.putBoolean("isShowError", false);
        }
        return __result;
    }

    public boolean getShowError() {
        // An absent key reads as false.
        return Boolean.TRUE.equals(this.values.get("isShowError"));
    }

    @Override 
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DiscoveryFragmentArgs that = (DiscoveryFragmentArgs) object;
        // An explicit false and an absent key both report false, yet they are unequal here.
        if (this.values.containsKey("isShowError") != that.values.containsKey("isShowError") || getShowError() != that.getShowError()) {
            return false;
        }
        return true;
    }

    @Override 
    public int hashCode() {
        int result = 1;
        // With isShowError true the result is 31 × (31 + 1) = 992 plus the action id; false gives
        // 961 plus the id.
        return (31 * (31 * result + (getShowError() ? 1 : 0))) + R.id.action_global_discoveryFragment;
    }

    @Override 
    public String toString() {
        return "ActionGlobalDiscoveryFragment(actionId=" + R.id.action_global_discoveryFragment + "){isShowError=" + getShowError() + "}";
    }
}
