/*
 * Builds its view in code rather than from a layout resource: a single FrameLayout that fills its
 * parent and holds no children.
 */
package app.onboarding.slides

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/**
 * The full-screen native-ad slide that onboarding inserts when N017 is on in update mode: a frame
 * for the ad. Ads never load here, so the frame stays empty and the user swipes or taps Next on.
 */
open class ExtraSlideFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(inflater.context).apply {
            // The view is created without inflating against the container, so it gets no
            // parameters from it. Explicit MATCH_PARENT parameters make the frame fill the page.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
