/*
 * Forwards each selected pager page to OnBoardingActivity.updateContent.
 */
package dispatch

import androidx.viewpager2.widget.ViewPager2
import com.utility.remotetv.ui.onboarding.OnBoardingActivity

/**
 * The onboarding pager's page listener (kind 0): each page change refreshes the title, the
 * description and the indicator under the pager.
 */
class PageChangeCallback(val activity: OnBoardingActivity, val kind: Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // The activity reads the current page itself, so position is not passed on.
        activity.updateContent()
    }
}
