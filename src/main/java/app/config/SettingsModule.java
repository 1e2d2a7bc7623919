package app.config;

/** A module instance of the application component; it holds no state. */
public final class SettingsModule {
}
