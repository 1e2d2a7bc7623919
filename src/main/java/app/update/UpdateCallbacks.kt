package app.update

/** Marks the holder of the in-app update callbacks (AppUpdateUtils). */
interface UpdateCallbacks
