/*
 * Singleton medium DeviceTier. Equality is by class, hashCode is a fixed constant, and toString
 * returns "Medium", so any two instances compare and hash alike.
 */
package app.dialog;

import app.dialog.DeviceTier;

public final class LevelMedium extends DeviceTier {
    public static final LevelMedium INSTANCE = new LevelMedium();

    @Override
    public int hashCode() {
        return 696434830;
    }


    @Override
    public String toString() {
        return "Medium";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LevelMedium)) {
            return false;
        }
        return true;
    }
}
