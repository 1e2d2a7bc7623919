/*
 * Singleton low DeviceTier. Equality is by class, hashCode is a fixed constant, and toString
 * returns "Low", so any two instances compare and hash alike.
 */
package app.dialog;

import app.dialog.DeviceTier;

public final class LevelLow extends DeviceTier {
    public static final LevelLow INSTANCE = new LevelLow();


    @Override
    public int hashCode() {
        return 1898164443;
    }


    @Override
    public String toString() {
        return "Low";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LevelLow)) {
            return false;
        }
        return true;
    }
}
