/*
 * Static defaults shared across the app: ratio starts at 0 and quality starts at the high tier.
 */
package app.dialog;

import app.dialog.DeviceTier;

public abstract class Defaults {
    public static float ratio;
    public static DeviceTier quality = LevelHigh.INSTANCE;
}
