/*
 * Process-wide mutable values shared by the feature-choice screens; they are lost when the process
 * ends.
 */
package com.utility.remotetv.ui.feature

import java.util.concurrent.atomic.AtomicBoolean

/** The preference file of the dup feature flow (key "2023": its one-time prompts were shown). */
const val FEATURE_PREF_NAME = "FEATURE_PREF_NAME"

/** When Continue was last tapped in the dup flow, in milliseconds since the epoch. */
var CLICK_FEATURE = 0L

object AppConstants {
    /** The feature chosen last: 1 casting, 0 remote. */
    @JvmField
    var FEATURE_SCREEN = 0
}

/**
 * An AtomicBoolean lets the preloader and the UI read and set the flag without a lock.
 */
object AdProcessingUtils {
    /** True while the native preloader is busy; back is ignored on the chooser meanwhile. */
    @JvmField
    val isNordaZoProcessing = AtomicBoolean(false)
}
