/*
 * Runs a TV remote screen in which the buttons in the bound layout all hand a numbered listener
 * object a reference to this fragment. Key presses end in sendKey, which passes a RemoteKey name
 * and a click type to the RemoteTvController fetched from the host MainActivity. sendKey and
 * startScan both check the network first and otherwise open a no-internet dialog whose dispatcher
 * can call back into this fragment. Connection state comes from MainActivity statics
 * (deviceDescription, deviceName, pendingTaskCount) that ControllerOneFragment reads and writes
 * the same way. onAttach must fill the two injected fields before startScan can use them.
 */
package com.utility.remotetv.ui.main.fragment.controllerone

import android.content.Intent
import com.utility.remotetv.ui.feature.appComponent
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.coroutineScope
import analytics.FirebaseAnalyticsHelper
import app.controller.ControllerTouchListener
import app.controller.NormalClickListener
import app.controller.NormalKeyHandler
import app.controller.TouchpadToggleListener
import app.databinding.TvRemoteBaseBinding
import app.dialog.DialogUtils
import app.dialog2.DefaultCallback
import app.dispatch.ActionDispatcher2
import layoutIdLookup.ResourceImageBinder
import app.input.KeyActionDispatcher
import remote.ConnectStatus
import remote.RemoteKey
import app.navigation.BackPressHandler
import app.placement.PreferenceHolder
import app.remote.RemoteTvController
import app.tracking.EventTrackingSuccessListener
import app.tv.discovery.BaseFragment
import app.wrapper.WrapperListener
import app.tracking.IapResultCallback
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.ui.iap.IapActivity
import com.utility.remotetv.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ControllerNormalFragment : BaseFragment<TvRemoteBaseBinding>(R.layout.fragment_controller_normal) {

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    @Inject
    lateinit var preferenceHelper: PreferenceHolder

    /** Fills the @Inject fields from the app component (no Hilt processor runs here). */
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        val component = context.appComponent()
        // The `as` casts throw ClassCastException if the component's providers hand back objects
        // of another type.
        firebaseAnalyticsHelper = component.providerFive.get() as FirebaseAnalyticsHelper
        preferenceHelper = component.providerFour.get() as PreferenceHolder
    }

    /**
     * Registering in a field initializer happens while the fragment is constructed, before it is
     * started, as the Activity Result API requires. IapResultCallback receives the result of the
     * IapActivity launch made in startScan.
     */
    val iapResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), IapResultCallback(this))

    /**
     * Touch-tracking state kept as public fields; no code in this class reads or writes them.
     */
    var touchStartX = 0f
    var touchStartY = 0f
    var touchSlop = 0f
    var lastEventTime = 0L

    /**
     * rotateLight uses its own literal 100 rather than this field.
     */
    val delayMs = 100
    val longPressMs = 300
    var enableLongPress = true

    /** The play key toggles: KEY_PLAY, then KEY_PAUSE (NormalClickListener 5). */
    var enabled = false
    /**
     * Built once with mode 1 and attached to touchpadImage; the scroll view gets a separate
     * instance with mode 0.
     */
    val touchListener = ControllerTouchListener(this, 1)

    /**
     * The cast runs on every access and throws if the fragment is detached or hosted by another
     * activity.
     */
    val mainActivity: MainActivity get() = activity as MainActivity
    /**
     * Looked up again on every access rather than cached, so it follows whatever controller
     * MainActivity currently holds.
     */
    val controller: RemoteTvController get() = mainActivity.getRemoteTvController()

    /** Retry of the no-internet dialog opened by startScan (ActionDispatcher2 kind 26). */
    fun onRemoteAction() {
        startScan()
    }

    override fun initViews() {

        val info = arguments?.getString("device_name")
        if (info != null) {

            binding.deviceNameText.text = info

        } else {
            setDeviceTitle()

        }

        // Passing this fragment as lifecycle owner removes the back callback automatically when
        // the fragment is destroyed.
        mainActivity.onBackPressedDispatcher.addCallback(this, BackPressHandler(6, this, false))

        binding.switchTouchpadCheckBox.setOnCheckedChangeListener(TouchpadToggleListener(this, 0))

        // The integer selects which action the shared NormalClickListener runs. The numbers do not
        // follow layout order: volume is 0, digit5 is 1 and digit1 is 2.
        binding.digit1Button.setClickListener(NormalClickListener(this, 2))
        binding.iapImage.setOnClickListener(NormalKeyHandler(this, 1))
        binding.digit6Button.setClickListener(NormalClickListener(this, 9))
        binding.homeButton.setClickListener(NormalClickListener(this, 10))
        binding.infoButton.setClickListener(NormalClickListener(this, 11))
        binding.returnButton.setClickListener(NormalClickListener(this, 12))
        binding.exitButton.setClickListener(NormalClickListener(this, 13))
        binding.previousButton.setClickListener(NormalClickListener(this, 14))
        binding.playButton.setClickListener(NormalClickListener(this, 15))
        binding.forwardButton.setClickListener(NormalClickListener(this, 16))
        binding.recordButton.setClickListener(NormalClickListener(this, 17))
        binding.stopButton.setClickListener(NormalClickListener(this, 18))
        binding.preChannelButton.setClickListener(NormalClickListener(this, 19))
        binding.digit2Button.setClickListener(NormalClickListener(this, 20))
        // These custom views take a `listener` property instead of a click listener.
        binding.switchTouchpadButton.listener = EventTrackingSuccessListener(this, 3)
        binding.connectButton.listener = EventTrackingSuccessListener(this, 6)

        binding.digit8Button.setOnClickListener(NormalKeyHandler(this, 2))
        binding.channelButton.setClickListener(NormalClickListener(this, 21))
        binding.muteButton.setClickListener(NormalClickListener(this, 22))

        binding.volumeButton.setClickListener(NormalClickListener(this, 0))

        binding.directionButton.listener = WrapperListener(this)

        binding.digit5Button.setClickListener(NormalClickListener(this, 1))
        binding.powerButton.setClickListener(NormalClickListener(this, 3))
        binding.digit3Button.setClickListener(NormalClickListener(this, 4))
        binding.voiceButton.setClickListener(NormalClickListener(this, 5))
        binding.sourceButton.setClickListener(NormalClickListener(this, 6))
        binding.digit4Button.setClickListener(NormalClickListener(this, 7))
        binding.digit7Button.setClickListener(NormalClickListener(this, 8))

        binding.scrollView.setOnTouchListener(ControllerTouchListener(this, 0))

        binding.touchpadImage.setOnTouchListener(touchListener)

        // A non-empty deviceDescription is treated as a known device, so the connected icon is
        // shown.
        if (MainActivity.deviceDescription.length > 0) {
            binding.iapImage.setImageResource(R.drawable.ic_connect)
        } else {
            binding.iapImage.setImageResource(R.drawable.ic_connect_default)
        }
        binding.menuImage.setOnClickListener(NormalKeyHandler(this, 0))

        setDeviceTitle()
    }

    override fun initListeners() {
    }

    fun startScan() {
        // Offline, no LED flash, vibration, timer stop or analytics event happens.
        if (myContext.isNetworkAvailable) {
            rotateLight()
            mainActivity.vibrateFeedback()
            (requireActivity() as MainActivity).stopReconnectTimer()
            // show iap
            if (preferenceHelper.preferenceHelper.getSubScreenConfig2().iapShowConnectRemote) {
                val iapIntent = Intent(requireActivity(), IapActivity::class.java).apply {
                    putExtra("LAUNCH_FOR_RESULT", true)
                }
                iapResultLauncher.launch(iapIntent)

            } else {
                navigateTo(R.id.discoveryFragment)
            }
            // Logged on both branches, but only when the network is available.
            firebaseAnalyticsHelper.logEvent("remote_scan")

        } else {
            DialogUtils.showNoInternetDialog(hostActivity, ActionDispatcher2(this, 26), DefaultCallback(21))
        }
    }

    fun rotateLight() {
        val view: ImageView = binding.ledImage
        ResourceImageBinder.loadImage(view, mainActivity, R.drawable.img_led_on)
        // Posted on the main looper, so after 100 ms the LED view is left with no drawable at all.
        Handler(Looper.getMainLooper()).postDelayed({ view.setImageDrawable(null) }, 100)
    }

    // send key ở đây chung cho all
    fun sendKey(rKey: RemoteKey, clickType: String) {

        // KeyActionDispatcher carries this key and click type into the dialog's action.
        if (!myContext.isNetworkAvailable) {
            DialogUtils.showNoInternetDialog(hostActivity, KeyActionDispatcher(this, rKey, clickType, 1), DefaultCallback(20))
        } else {

            // A command goes straight through only when a device is known and the controller
            // reports an open connection.
            if (MainActivity.deviceDescription.length > 0 && (mainActivity.getRemoteTvController()
                    .getConnectStatus() === ConnectStatus.CONNECT_STATUS_OPEN)
            ) {
                controller.sendCommand(rKey.name.toString(), clickType)
                // After a power key the icon switches to the default connect image.
                // lifecycle.coroutineScope runs this on the main thread and cancels it when the
                // fragment is destroyed.
                if (rKey === RemoteKey.KEY_POWER) {
                    lifecycle.coroutineScope.launch {
                        binding.iapImage.setImageResource(R.drawable.ic_connect_default)
                    }
                }

            } else {
                // Without an open connection a press is only forwarded from the second attempt on
                MainActivity.pendingTaskCount++
                if (MainActivity.pendingTaskCount < 2) return


                when (clickType) {
                    "Click" -> {
                        MainActivity.pendingTaskCount = 0;
                        binding.iapImage.setImageResource(R.drawable.ic_connect_default);
                        controller.sendCommand(rKey.name, clickType)
                    }

                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Any exception is swallowed, for example getString on a fragment that is no longer attached,
     * leaving the old title in place.
     */
    fun setDeviceTitle() {
        try {
            val txt = MainActivity.TAG

            val title: String?
            title = if (MainActivity.deviceName.length > 0) {
                MainActivity.deviceName

            } else {
                getString(R.string.text_title_splash_screen_reskin)

            }

            binding.deviceNameText.setText(title)

        } catch (e: Exception) {
        }
    }
}
