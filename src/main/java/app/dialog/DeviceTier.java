package app.dialog;

/** The device tier the splash measures (RAM and cores): LevelHigh, LevelMedium or LevelLow. */
public abstract class DeviceTier {
}
