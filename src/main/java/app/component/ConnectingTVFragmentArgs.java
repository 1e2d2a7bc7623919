package app.component;

import com.utility.remotetv.R;
import com.utility.remotetv.data.model.TvEntity;

import java.util.HashMap;

public final class ConnectingTVFragmentArgs {
    private final HashMap values = new HashMap();

    public ConnectingTVFragmentArgs(TvEntity selectedTV) {
        // Rejects null, so selectedTV is always present and non-null. Only the constructor writes
        // to the map.
        if (selectedTV == null) {
            throw new IllegalArgumentException("Argument \"selectedTV\" is marked as non-null but was passed a null value.");
        }
        this.values.put("selectedTV", selectedTV);
    }

    public boolean getFromReconnecting() {
        return ((Boolean) this.values.get("fromReconnecting")).booleanValue();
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
        // Two instances are equal only if they agree on which keys are present as well as on their
        // values.
        if (this.values.containsKey("fromReconnecting") != that.values.containsKey("fromReconnecting") || getFromReconnecting() != that.getFromReconnecting() || this.values.containsKey("selectedTV") != that.values.containsKey("selectedTV")) {
            return false;
        }
        // Null-safe comparison: two null selections count as equal.
        return getSelectedTV() != null ? getSelectedTV().equals(that.getSelectedTV()) : that.getSelectedTV() == null;
    }

    @Override 
    public int hashCode() {
        int result = 1;
        // The action id is added last. For example, with fromReconnecting true and a null TV, the
        // result is 31 * 32 = 992 plus the id.
        return (31 * ((31 * (31 * result + (getFromReconnecting() ? 1 : 0))) + (getSelectedTV() != null ? getSelectedTV().hashCode() : 0))) + R.id.action_global_connectingTVFragment;
    }

    @Override 
    public String toString() {
        return "ActionGlobalConnectingTVFragment(actionId=" + R.id.action_global_connectingTVFragment + "){fromReconnecting=" + getFromReconnecting() + ", selectedTV=" + getSelectedTV() + "}";
    }
}
