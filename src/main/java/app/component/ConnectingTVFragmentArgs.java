/*
 * Carries the connecting screen's navigation arguments both ways. As NavDirections it builds the
 * Bundle for the global action to that screen, and as NavArgs fromBundle reads one back. Values
 * sit in a map under the keys selectedTV and fromReconnecting, so equality and hashing also see
 * whether fromReconnecting was set.
 */
package app.component;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import androidx.navigation.NavDirections;

import com.utility.remotetv.R;
import com.utility.remotetv.data.model.TvEntity;

import java.util.HashMap;

public final class ConnectingTVFragmentArgs implements NavDirections, NavArgs {
    private final HashMap values = new HashMap();

    public ConnectingTVFragmentArgs(TvEntity selectedTV) {
        // A null TV is refused here, which also covers fromBundle when the key is present but
        // holds null.
        if (selectedTV == null) {
            throw new IllegalArgumentException("Argument \"selectedTV\" is marked as non-null but was passed a null value.");
        }
        this.values.put("selectedTV", selectedTV);
    }

    /** Sets fromReconnecting (true when the TV is a stored one, so its token is reused). */
    public ConnectingTVFragmentArgs setFromReconnecting(boolean fromReconnecting) {
        this.values.put("fromReconnecting", fromReconnecting);
        return this;
    }

    /**
     * The arguments as the connecting screen reads them (navArgs): selectedTV is required;
     * fromReconnecting is false unless given.
     */
    @SuppressWarnings("deprecation")
    public static ConnectingTVFragmentArgs fromBundle(Bundle bundle) {
        // The bundle needs this class loader to unparcel the TvEntity.
        bundle.setClassLoader(ConnectingTVFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("selectedTV")) {
            throw new IllegalArgumentException("Required argument \"selectedTV\" is missing and does not have an android:defaultValue");
        }
        ConnectingTVFragmentArgs args = new ConnectingTVFragmentArgs((TvEntity) bundle.getParcelable("selectedTV"));
        args.setFromReconnecting(bundle.getBoolean("fromReconnecting", false));
        return args;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_connectingTVFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putParcelable("selectedTV", getSelectedTV());
        // An unset flag is written as false, so the receiving side reads false either way.
        result.putBoolean("fromReconnecting", this.values.containsKey("fromReconnecting") && getFromReconnecting());
        return result;
    }

    public boolean getFromReconnecting() {
        // A missing key reads as false, because Boolean.TRUE.equals(null) is false.
        return Boolean.TRUE.equals(this.values.get("fromReconnecting"));
    }

    public TvEntity getSelectedTV() {
        return (TvEntity) this.values.get("selectedTV");
    }

    @Override 
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ConnectingTVFragmentArgs that = (ConnectingTVFragmentArgs) object;
        // Presence counts: args with fromReconnecting set to false differ from args that never set
        // it, even though both report false.
        if (this.values.containsKey("fromReconnecting") != that.values.containsKey("fromReconnecting") || getFromReconnecting() != that.getFromReconnecting() || this.values.containsKey("selectedTV") != that.values.containsKey("selectedTV")) {
            return false;
        }
        return getSelectedTV() != null ? getSelectedTV().equals(that.getSelectedTV()) : that.getSelectedTV() == null;
    }

    @Override 
    public int hashCode() {
        int result = 1;
        // Folds the flag, the TV hash and the action id together. For example, flag true with a TV
        // hash of 0 gives 31 × (31 × 32 + 0) + action id, which is 30752 plus the id.
        return (31 * ((31 * (31 * result + (getFromReconnecting() ? 1 : 0))) + (getSelectedTV() != null ? getSelectedTV().hashCode() : 0))) + R.id.action_global_connectingTVFragment;
    }

    @Override 
    public String toString() {
        return "ActionGlobalConnectingTVFragment(actionId=" + R.id.action_global_connectingTVFragment + "){fromReconnecting=" + getFromReconnecting() + ", selectedTV=" + getSelectedTV() + "}";
    }
}
