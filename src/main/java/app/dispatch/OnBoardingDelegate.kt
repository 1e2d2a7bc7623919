package app.dispatch

import com.utility.remotetv.ui.onboarding.OnBoardingActivity

/** The onboarding screen's lazily built holder (OnBoardingProvider kind 3); it keeps the screen. */
class OnBoardingDelegate(val activity: OnBoardingActivity)
