/*
 * Runs an alternative TV remote screen whose header checkbox switches between a touchpad icon and
 * a layout of directional and media buttons. Each key button gets a numbered
 * ControllerOneKeyHandler bound to this fragment, and those handlers lead to sendKey, which
 * forwards the key to the RemoteTvController of the host MainActivity. A number-pad
 * ConnectionDialog is created in initViews and opened from one button. startScan and sendKey fall
 * back to a no-internet dialog when offline. They share MainActivity's static device fields and
 * pendingTaskCount with ControllerNormalFragment.
 */
package com.utility.remotetv.ui.main.fragment.controllerone

import android.content.Intent
import com.utility.remotetv.ui.feature.appComponent
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.coroutineScope
import analytics.FirebaseAnalyticsHelper
import app.callback.NumberClickedCallback
import app.controller.ControllerOneKeyHandler
import app.controller.ControllerOneTouchListener
import app.controller.DialogActionHandler
import app.databinding.RemoteSettingsBaseBinding
import app.dialog.DialogUtils
import app.dialog2.ConnectionDialog
import app.dialog2.DefaultCallback
import app.dispatch.ActionClickListener
import app.dispatch.ActionDispatcher2
import app.input.KeyActionDispatcher
import remote.ConnectStatus
import remote.RemoteKey
import app.navigation.BackPressHandler
import app.placement.PreferenceHolder
import app.remote.RemoteTvController
import app.tracking.IapResultCallback
import app.tracking.EventTrackingSuccessListener
import app.tv.discovery.BaseFragment
import app.wrapper.CallbackAdapter
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.ui.iap.IapActivity
import com.utility.remotetv.ui.main.MainActivity
import com.utility.remotetv.ui.widget.CircularNormalButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ControllerOneFragment :
    BaseFragment<RemoteSettingsBaseBinding>(R.layout.fragment_controller_one) {
    @JvmField
    val tag = "ControllerOneFragment"

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * Touch-tracking state; nothing in this class reads or writes these fields.
     */
    var touchStartX = 0f
    var touchStartY = 0f
    var touchSlop = 0f


    var lastEventTime = 0L
    val delayMs = 100
    val longPressMs = 300
    var enableLongPress = true

    /** The play key toggles: KEY_PLAY, then KEY_PAUSE (ControllerOneKeyHandler 7 and 8). */
    var isPlaying = false

    @Inject
    lateinit var preferenceHelper: PreferenceHolder

    /** Fills the @Inject fields from the app component (no Hilt processor runs here). */
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        val component = context.appComponent()
        // The casts throw ClassCastException if the providers hold objects of another type.
        firebaseAnalyticsHelper = component.providerFive.get() as FirebaseAnalyticsHelper
        preferenceHelper = component.providerFour.get() as PreferenceHolder
    }

    override fun initViews() {
        Log.i("RemoteDev", "start controller one fragment")
        // The "device_name" argument wins; otherwise MainActivity.deviceName, or the splash title
        // when that is empty.
        val info = arguments?.getString("device_name")
        if (info != null) {

            binding.headerText.text = info

        } else {
            // Swallows failures such as getString on a detached fragment, leaving the header
            // unchanged.
            try {
                val title: String?
                title = if (MainActivity.deviceName.length > 0) {
                    MainActivity.deviceName

                } else {
                    getString(R.string.text_title_splash_screen_reskin)

                }

                binding.headerText.setText(title)

            } catch (e: Exception) {
            }

        }

        // Tied to this fragment's lifecycle, so the back callback goes away with the fragment.
        mainActivity.onBackPressedDispatcher.addCallback(this, BackPressHandler(7, this, false))

        var source: CircularNormalButton = binding.includedLayout.sourceButton
        var more: CircularNormalButton = binding.includedLayout.moreButton
        val direction = binding.includedLayout.directionButton
        var ret: CircularNormalButton = binding.includedLayout.returnButton
        var play: CircularNormalButton = binding.includedLayout.playButton
        // Worked example: checked hides the icon, shows rootLayout and disables source, more,
        // return and play. Unchecked reverses all four steps.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.iconImage.visibility = View.GONE
                binding.rootLayout.visibility = View.VISIBLE
            } else {
                binding.iconImage.visibility = View.VISIBLE
                binding.rootLayout.visibility = View.GONE
            }
            source.isEnabled = !isChecked
            more.isEnabled = !isChecked
            ret.isEnabled = !isChecked
            play.isEnabled = !isChecked
        }

        binding.circleButton6.setCLickListener(ControllerOneKeyHandler(this, 9))
        binding.backImage.setOnClickListener(ActionClickListener(this, 15))
        binding.includedLayout.sourceButton.setCLickListener(ControllerOneKeyHandler(this, 10))
        binding.circleButton8.setCLickListener(ControllerOneKeyHandler(this, 0))

        // number pad dialog opened from the number button
        val numberDialog = ConnectionDialog(safeContext, R.style.BaseDialog)
        // Only the second assignment stays as onReconnect. The button listener below receives the
        // same dialog and fragment in the opposite argument order.
        numberDialog.onReconnect = NumberClickedCallback(6)
        numberDialog.onReconnect = DialogActionHandler(numberDialog, this)
        binding.circleButton4.setCLickListener(DialogActionHandler(this, numberDialog))

        binding.includedLayout.moreButton.setCLickListener(ControllerOneKeyHandler(this, 1))
        binding.circleButton2.setCLickListener(ControllerOneKeyHandler(this, 2))
        // The direction pad reports through a `listener` property rather than a click listener.
        binding.includedLayout.directionButton.listener = CallbackAdapter(this)
        binding.circleButton7.setCLickListener(ControllerOneKeyHandler(this, 3))

        binding.includedLayout.returnButton.setCLickListener(ControllerOneKeyHandler(this, 4))
        binding.circleButton1.setCLickListener(ControllerOneKeyHandler(this, 5))
        binding.circleButton3.setCLickListener(ControllerOneKeyHandler(this, 6))
        binding.includedLayout.playButton.setCLickListener(ControllerOneKeyHandler(this, 7))
        binding.circleButton5.setCLickListener(ControllerOneKeyHandler(this, 8))

        binding.pillButton.listener = EventTrackingSuccessListener(this, 2)

        binding.secondPillButton.listener = EventTrackingSuccessListener(this, 4)


        // rootLayout gets a new listener in mode 1, while iconImage gets the mode-0 field declared
        // at the bottom. That field is already set because property initializers run during
        // construction, before initViews.
        binding.rootLayout.setOnTouchListener(ControllerOneTouchListener(this, 1))
        binding.iconImage.setOnTouchListener(touchListener)

        // A non-empty deviceDescription selects the connected icon.
        if (MainActivity.deviceDescription.length > 0) {
            binding.backImage.setImageResource(R.drawable.ic_connect)
        } else {
            binding.backImage.setImageResource(R.drawable.ic_connect_default)
        }
    }

    override fun initListeners() {
    }

    /**
     * Registered at construction, before the fragment starts, as the Activity Result API requires.
     * IapResultCallback handles what IapActivity returns.
     */
    val iapResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), IapResultCallback(this))

    fun startScan() {
        if (myContext.isNetworkAvailable) {
            // Unlike the normal controller, this path removes the ad view and logs the event
            // before choosing a destination, and there is no LED flash.
            mainActivity.destroyAdView()
            mainActivity.vibrateFeedback()
            firebaseAnalyticsHelper.logEvent("remote_scan")
         // show iap
            if (preferenceHelper.preferenceHelper.getSubScreenConfig2().iapShowConnectRemote) {
                val iapIntent = Intent(requireActivity(), IapActivity::class.java).apply {
                    putExtra("LAUNCH_FOR_RESULT", true)
                }
                iapResultLauncher.launch(iapIntent)

            } else {
                navigateTo(R.id.discoveryFragment)
            }
            (requireActivity() as MainActivity).stopReconnectTimer()

        } else {
            // Offline, nothing else happens: no ad removal, vibration or event.
            DialogUtils.showNoInternetDialog(hostActivity, ActionDispatcher2(this, 27), DefaultCallback(22))
        }
    }



    /**
     * Casts on each access; throws when detached or hosted elsewhere.
     */
    val mainActivity: MainActivity
        get() = activity as MainActivity

    /** Retry of the no-internet dialog opened by startScan (ActionDispatcher2 kind 27). */
    fun onControllerAction() {
        startScan()
    }
    /**
     * Fetched fresh each time from MainActivity, never cached.
     */
    val controller: RemoteTvController
        get() = mainActivity.getRemoteTvController()


    fun sendKey(rKey: RemoteKey, clickType: String) {

        if (!myContext.isNetworkAvailable) {
            // KeyActionDispatcher keeps the key and click type for the dialog's action.
            DialogUtils.showNoInternetDialog(hostActivity, KeyActionDispatcher(this, rKey, clickType, 2), DefaultCallback(23))
        } else {

            // Both a known device and an open connection are required to send directly.
            if (MainActivity.deviceDescription.isNotEmpty() && (mainActivity.getRemoteTvController()
                    .getConnectStatus() === ConnectStatus.CONNECT_STATUS_OPEN)
            ) {
                controller.sendCommand(rKey.name.toString(), clickType)
                if (rKey === RemoteKey.KEY_POWER) {
                    // After a power key the icon reverts to the default image, on the main thread,
                    // within the lifecycle scope.
                    lifecycle.coroutineScope.launch {
                        binding.backImage.setImageResource(R.drawable.ic_connect_default)
                    }

                }

            } else {
                // Without an open connection a press is only forwarded from the second attempt on
                MainActivity.pendingTaskCount++
                if (MainActivity.pendingTaskCount < 2) return


                when (clickType) {
                    "Click" -> {
                        MainActivity.pendingTaskCount = 0;
                        binding.backImage.setImageResource(R.drawable.ic_connect_default);

                        controller.sendCommand(rKey.name, clickType)
                    }

                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Mode 0 here, whereas rootLayout's listener uses mode 1.
     */
    val touchListener = ControllerOneTouchListener(this, 0)
}
