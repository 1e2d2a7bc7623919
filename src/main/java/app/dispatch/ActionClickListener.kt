/*
 * Routes every click to one of many actions chosen by the integer kind, with the meaning of target
 * depending on that kind. Each branch first casts target to the type it expects, so the creator
 * must pair each kind with the matching object, or the click throws ClassCastException. The
 * actions are screen changes between onboarding, language, feature and main screens, edits to a
 * TextInputLayout's field, ad and dialog callbacks, a date picker mode switch and analytics
 * events. Each branch returns when it is done, so one click runs exactly one action, and any kind
 * outside 0 to 16 falls through to the onboarding slide branch.
 */
package app.dispatch

import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.AutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import app.dialog.AnalyticsTracker
import app.dialog.ValueHolder
import app.dialog2.ExitDialogFragment
import app.language.LanguageAdapter
import featureui.FeatureType
import app.onboarding.slides.ExtraSlideActionFragment
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.facebook.internal.P_2
import com.google.android.material.datepicker.MaterialDatePicker
import com.utility.remotetv.ui.applylanguage.ApplyLanguageActivity2
import com.utility.remotetv.ui.beforestart.BeforeStartingActivity
import com.utility.remotetv.ui.telrivik1.connect_sdk_tv.DevicesScanningActivity
import com.utility.remotetv.ui.feature.FeatureActivity
import com.utility.remotetv.ui.languagefirstopen.LanguageActivity2
import com.utility.remotetv.ui.main.MainActivity
import com.utility.remotetv.ui.main.fragment.controllerone.ControllerOneFragment
import com.utility.remotetv.ui.main.fragment.language.LanguageFragment
import com.utility.remotetv.ui.onboarding.OnBoardingActivity
import com.utility.remotetv.ui.selectmode.SelectModeActivity
import com.utility.remotetv.ui.splash.NativeSplashNewFlowActivity

/**
 * Shared click handler; [kind] selects the action performed on [target].
 */
class ActionClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    /**
     * The clicked view v is used only by kind 9, where it is passed along with the native ad.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                (target as OnBoardingActivity).onNextClicked()
                return
            }
            1 -> {
                (target as NativeSplashNewFlowActivity).run {
                    startActivity(
                        Intent(
                            this,
                            MainActivity::class.java
                        )
                    )
                    finish()
                }
                return
            }
            2 -> {
                (target as ApplyLanguageActivity2).apply {
                    // The pending onboarding job is cancelled and cleared before this screen
                    // starts OnBoardingActivity and finishes.
                    onboardingJob?.cancel()
                    onboardingJob = null
                    startActivity(
                        Intent(
                            this,
                            OnBoardingActivity::class.java
                        )
                    )
                    finish()
                }
                return
            }
            3 -> {
                (target as BeforeStartingActivity).run {
                    // getBooleanExtra defaults to false, so a missing IS_REMOTE_KEY extra leads to
                    // DevicesScanningActivity just as an explicit false does, and only true opens
                    // MainActivity with the scan extra.
                    if (intent != null && intent.getBooleanExtra("IS_REMOTE_KEY", false)) {
                        val intent = Intent(
                            this,
                            MainActivity::class.java
                        )
                        // With CLEAR_TOP, an existing MainActivity in the task is reused and the
                        // activities above it are closed.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("is_goto_scan_remote_screen", true)
                        startActivity(intent)
                        finish()
                    } else {
                        startActivity(
                            Intent(
                                this,
                                DevicesScanningActivity::class.java
                            )
                        )
                        finish()
                    }
                }
                return
            }
            4 -> {
                (target as TextInputLayout).apply {
                    // If the layout has no edit text, the click does nothing.
                    editText?.run {
                        text?.clear()
                        refreshDrawableState()
                    }
                }
                return
            }
            5 -> {
                ((target as TextInputLayout).editText as? AutoCompleteTextView)?.showDropDown()
                return
            }
            6 -> {
                (target as TextInputLayout).apply {
                    editText?.run {
                        // Changing transformationMethod moves the cursor, so its end position is
                        // saved first and restored afterwards. selectionEnd is -1 when there is no
                        // selection, which the check below skips. For example, a cursor at 5 is
                        // still at 5 after toggling between hidden and shown text.
                        val position = selectionEnd
                        if (transformationMethod is PasswordTransformationMethod) {
                            transformationMethod = null
                        } else {
                            transformationMethod = PasswordTransformationMethod.getInstance()
                        }

                        if (position >= 0) {
                            setSelection(position)
                        }
                        refreshDrawableState()
                    }
                }
                return
            }
            7 -> {
                (target as DevicesScanningActivity).onBackPressed()
                return
            }
            8 -> {
                (target as ExitDialogFragment).adHolder?.invoke()
                return
            }
            9 -> {
                MaxNativeAdView.b(target as MaxNativeAd, v)
                return
            }
            10 -> {
                (target as P_2).cancel()
                return
            }
            11 -> {
                (target as com.facebook.login.h_2).f()
                return
            }
            12 -> {
                val pickerFragment: MaterialDatePicker<*> = target as MaterialDatePicker<*>
                // The picker's own header toggle does it: confirm enabled by the selection, toggle,
                // input mode 0 <-> 1, toggle description, picker fragment restarted.
                pickerFragment.requireView().findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick()
                return
            }
            13 -> {
                (target as FeatureActivity).run {
                    // Only REMOTE logs the remote event, and every other feature type, CAST
                    // included, logs the cast event.
                    when (featureType) {
                        FeatureType.REMOTE -> {
                            AnalyticsTracker.logEvent("select_feature_remote")
                        }
                        else -> {
                            AnalyticsTracker.logEvent("select_feature_cast")
                        }
                    }

                    // The counter is capped at 3: it steps 0, 1, 2, 3 and then stays at 3 on later
                    // clicks.
                    if (preferenceHelper.openThirst2 < 3) {
                        preferenceHelper.openThirst2 = preferenceHelper.openThirst2 + 1
                    }

                    // The first REMOTE selection goes to SelectModeActivity while the flag is
                    // unset. Once the flag is set, REMOTE goes to MainActivity with
                    // is_goto_cast_screen false, and CAST goes there with it true. Any other
                    // feature type starts nothing, although its event and counter update above
                    // have already happened.
                    if (featureType == FeatureType.REMOTE && !preferenceHelper.readBoolean(
                            "is_first_select_mode_remote"
                        )
                    ) {
                        startActivity(
                            Intent(
                                this,
                                SelectModeActivity::class.java
                            )
                        )
                    } else if (featureType == FeatureType.REMOTE && preferenceHelper.readBoolean(
                            "is_first_select_mode_remote"
                        )
                    ) {
                        // isInitialized is set only on the two paths that open MainActivity, not
                        // on the SelectModeActivity path.
                        FeatureActivity.isInitialized = true
                        val intent = Intent(
                            this,
                            MainActivity::class.java
                        )
                        intent.putExtra("is_goto_cast_screen", false)
                        startActivity(intent)
                    } else if (featureType == FeatureType.CAST) {
                        FeatureActivity.isInitialized = true
                        val intent = Intent(
                            this,
                            MainActivity::class.java
                        )
                        intent.putExtra("is_goto_cast_screen", true)
                        startActivity(intent)
                    }
                }
                return
            }
            14 -> {
                (target as LanguageActivity2).apply {
                    // find takes the first item whose isDefault is true and skips null items. If
                    // no item is marked default, nothing is saved and the screen stays open.
                    adapter.differ.currentList.find { it?.isDefault == true }?.let { item ->
                        preferenceHelper.setLanguageCodeSelected(item.code)
                        preferenceHelper.setBoolean("is_done_language", true)

                        startActivity(
                            Intent(
                                this,
                                ApplyLanguageActivity2::class.java
                            )
                        )
                        finish()
                        // Passing 0 for both animations turns off the transition when this screen
                        // is replaced.
                        overridePendingTransition(0, 0)
                    }
                }
                return
            }
            15 -> {
                (target as ControllerOneFragment).apply {
                    firebaseAnalyticsHelper.logEvent("Home_remote_icon_connect_click")
                    // The click is logged before the scan starts.
                    startScan()
                }
                return
            }
            16 -> {
                (target as LanguageFragment).apply {
                    (requireActivity() as MainActivity).startReconnectTimer()
                    // setValue delivers synchronously and must run on the main thread, which is
                    // where click callbacks arrive.
                    viewModel.eventLiveData.setValue(
                        ValueHolder(true)
                    )
                }
                return
            }
            else -> {
                (target as ExtraSlideActionFragment).activity.run {
                    (this as OnBoardingActivity).onNextClicked()
                }
                return
            }
        }
    }
}
