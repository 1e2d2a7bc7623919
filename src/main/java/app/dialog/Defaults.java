package app.dialog;

import app.mediarouter.util.RouteUtils;

public abstract class Defaults {
    public static float ratio;
    /**
     * Quality starts at LevelHigh. ratio stays 0 until something assigns it.
     */
    public static RouteUtils quality = LevelHigh.INSTANCE;
}
