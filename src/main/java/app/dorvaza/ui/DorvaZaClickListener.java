/*
 * Starts a screen from a DorvaZaActivity when a view is clicked, choosing the target by the action
 * code fixed at construction. Code 1 opens the device scanning screen and finishes the activity.
 * Codes 0 and 2 bring MainActivity forward with the cast-screen extra false, and any other code
 * does the same with it true.
 */
package app.dorvaza.ui;

import android.content.Intent;
import android.view.View;

import com.utility.remotetv.ui.telrivik1.connect_sdk_tv.DevicesScanningActivity;
import com.utility.remotetv.ui.main.MainActivity;
import com.utility.remotetv.ui.dorvaza.DorvaZaActivity;

public final class DorvaZaClickListener implements View.OnClickListener {

    public final DorvaZaActivity activity;
    /**
     * Selects the branch in onClick; only 0, 1 and 2 have their own cases, and every other value
     * falls to the default.
     */
    public final int action;

    public DorvaZaClickListener(DorvaZaActivity dorvaZaActivity, int i) {
        this.action = i;
        this.activity = dorvaZaActivity;
    }

    @Override
    public final void onClick(View view) {
        DorvaZaActivity dorvaZaActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = DorvaZaActivity.REQUEST_CODE;
                Intent intent = new Intent(dorvaZaActivity, (Class<?>) MainActivity.class);
                // CLEAR_TOP plus SINGLE_TOP: an existing MainActivity is reused and the activities
                // above it are closed, rather than a new copy being stacked.
                intent.setFlags(67108864 | 536870912);
                intent.putExtra("is_goto_cast_screen", false);
                dorvaZaActivity.startActivity(intent);
                return;
            case 1:
                int i2 = DorvaZaActivity.REQUEST_CODE;
                dorvaZaActivity.startActivity(new Intent(dorvaZaActivity, (Class<?>) DevicesScanningActivity.class));
                // Finishing removes this screen, so backing out of the scan does not return here.
                dorvaZaActivity.finish();
                return;
            case 2:
                int i3 = DorvaZaActivity.REQUEST_CODE;
                Intent intent2 = new Intent(dorvaZaActivity, (Class<?>) MainActivity.class);
                intent2.setFlags(67108864 | 536870912);
                intent2.putExtra("is_goto_cast_screen", false);
                dorvaZaActivity.startActivity(intent2);
                return;
            default:
                int i4 = DorvaZaActivity.REQUEST_CODE;
                Intent intent3 = new Intent(dorvaZaActivity, (Class<?>) MainActivity.class);
                intent3.setFlags(67108864 | 536870912);
                intent3.putExtra("is_goto_cast_screen", true);
                dorvaZaActivity.startActivity(intent3);
                return;
        }
    }
}
