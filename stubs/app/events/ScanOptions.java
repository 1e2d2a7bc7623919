// Stand-in for an analytics SDK's event forwarder that app.gps.GpsSampler feeds with sampled "gps" events
// (the SDK is not served; its real name is not known): analytics do nothing here, so send() drops the event.
package app.events;

import android.content.Context;
import android.os.Bundle;

public final class ScanOptions {
    public ScanOptions(Context context) {
    }

    public void send(Bundle eventBundle, String event) {
    }
}
