package app.dialog2

import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ShimmerBinding

/**
 * The views of exit_dialog, as the exit dialog binds them by hand (the minified build had merged this holder
 * into app.databinding.CacheManager, whose slot names it keeps): the native-ad shimmer, the ad frame, Cancel
 * and Exit.
 */
class ExitDialogBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val rewardDir: ShimmerBinding,
    @JvmField val brandDir: FrameLayout,
    @JvmField val splashDir: TextView,
    @JvmField val defaultDir: TextView,
)
