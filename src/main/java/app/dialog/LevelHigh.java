/*
 * Singleton high DeviceTier. Equality is by class, hashCode is a fixed constant, and toString
 * returns "High", so any two instances compare and hash alike.
 */
package app.dialog;

import app.dialog.DeviceTier;

public final class LevelHigh extends DeviceTier {
    public static final LevelHigh INSTANCE = new LevelHigh();


    @Override
    public int hashCode() {
        return -1286569733;
    }


    @Override
    public String toString() {
        return "High";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LevelHigh)) {
            return false;
        }
        return true;
    }
}
