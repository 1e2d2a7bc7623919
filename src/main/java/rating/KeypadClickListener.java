/*
 * Click handler for one button of a keypad in a ConnectionDialog. The index fixed at construction
 * picks the action: most indexes pass one RemoteKey to the dialog's onReconnect callback, and one
 * index closes the dialog instead. The mapping is not in numeric order. Indexes 0 to 2 send keys
 * 8, 9 and 0, while indexes 4 to 9 send keys 1 to 6.
 */
package rating;

import android.view.View;

import app.dialog2.ConnectionDialog;
import remote.RemoteKey;

public final class KeypadClickListener implements View.OnClickListener {
    /**
     * Set once per button and read on every click to choose the action.
     */
    public final int index;
    public final ConnectionDialog dialog;

    public KeypadClickListener(ConnectionDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        switch (index) {
            case 0: {
                dialog.onReconnect.invoke(RemoteKey.KEY_8);
                break;
            }

            case 1: {
                dialog.onReconnect.invoke(RemoteKey.KEY_9);
                break;
            }

            case 2: {
                dialog.onReconnect.invoke(RemoteKey.KEY_0);
                break;
            }

            // Index 3 sends no key; it only dismisses the dialog.
            case 3:
                dialog.dismiss();
                break;
            case 4: {
                dialog.onReconnect.invoke(RemoteKey.KEY_1);
                break;
            }

            case 5: {
                dialog.onReconnect.invoke(RemoteKey.KEY_2);
                break;
            }

            case 6: {
                dialog.onReconnect.invoke(RemoteKey.KEY_3);
                break;
            }

            case 7: {
                dialog.onReconnect.invoke(RemoteKey.KEY_4);
                break;
            }

            case 8: {
                dialog.onReconnect.invoke(RemoteKey.KEY_5);
                break;
            }

            case 9: {
                dialog.onReconnect.invoke(RemoteKey.KEY_6);
                break;
            }

            // Every other index ends up here, for example 10 or -1, and sends KEY_7.
            default: {
                dialog.onReconnect.invoke(RemoteKey.KEY_7);
                break;
            }
        }
    }
}
