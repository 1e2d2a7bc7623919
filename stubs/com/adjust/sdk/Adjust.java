// Stand-in for the Adjust attribution SDK (com.adjust.sdk:adjust-android), which is not served: attribution
// does nothing here.
package com.adjust.sdk;

import android.content.Context;

public final class Adjust {
    private Adjust() {
    }

    /**
     * Ignores the token here, while the Adjust SDK keeps it and sends it to Adjust.
     */
    public static void setPushToken(String token, Context context) {
    }
}
