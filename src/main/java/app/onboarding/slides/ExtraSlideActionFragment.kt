/*
 * Adds only a tap handler on top of the base slide's empty frame. The tap advances through
 * OnBoardingActivity and does nothing when the fragment is detached or hosted by another activity.
 */
package app.onboarding.slides

import android.os.Bundle
import android.view.View
import com.utility.remotetv.ui.onboarding.OnBoardingActivity

/**
 * The full-screen native-ad slide with an action: a tap on it goes to the next slide, as the
 * onboarding's Next does.
 */
class ExtraSlideActionFragment : ExtraSlideFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnClickListener { (activity as? OnBoardingActivity)?.onNextClicked() }
    }
}
