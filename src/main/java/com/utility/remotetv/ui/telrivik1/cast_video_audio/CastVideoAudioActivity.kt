/*
 * Plays one video or audio item on the phone with ExoPlayer and lets the user send it to a TV.
 * setupViews reads the launch bundle, builds the player with the stored seek step, and copies the
 * list taken from ActivityResultHandler into listVideoOrAudio, marking the entry whose path equals
 * videoSelect. setupObservers finds that marked entry, sets currentIndex and title, and wires the
 * buttons. Picking a TV goes through DevicesScanningActivity into onScanResult. startCast hands
 * the current item to ForegroundService once DeviceConnectService has a connected device. The
 * player is paused in onPause and onStop and released in onDestroy, along with the receiver and
 * the network callback.
 */
package com.utility.remotetv.ui.telrivik1.cast_video_audio

import com.utility.remotetv.ui.feature.appPreferences
import app.settings.AppPreferences
import adload.AdLoadState
import ads.AdsManager
import analytics.FirebaseAnalyticsHelper
import android.app.ActivityManager
import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ui.base.BaseActivity
import app.sellero.ActivityResultHandler
import app.sellero.CastActionFunction
import app.sellero.CastActivityRunnable
import app.sellero.ConnectViewModel
import app.sellero.ControlClickListener
import app.sellero.PlayerStateListener
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.App
import com.utility.remotetv.ui.telrivik1.ExtendedTimeBar
import com.utility.remotetv.ui.telrivik1.connect_sdk_tv.DevicesScanningActivity
import com.utility.remotetv.ui.telrivik1.modle.TypeModel
import com.utility.remotetv.ui.telrivik1.service.ForegroundService
import com.utility.remotetv.ui.telrivik1.service.DeviceConnectService
import androidx.core.content.ContextCompat
import app.dialog2.ConnectionDialog
import app.databinding.VideoCastBindingBase as ActivityCastVideoAudioBinding
import app.databinding.ConnectingBindingBase
import network.NetworkStateCallback
import app.dialog.DialogDismissClickListener
import app.dialog.DialogUtils
import app.dialog.UiUtils
import dialog.DialogInteractionHandler
import java.util.ArrayList
import java.util.Collections
import java.util.Random
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

open class CastVideoAudioActivity : BaseActivity<ActivityCastVideoAudioBinding, ConnectViewModel>() {
    /**
     * Kept so onDestroy unregisters networkCallback from the same manager onCreate registered it
     * with; null until onCreate runs.
     */
    var connectivityManager: ConnectivityManager? = null
    /** The settings, from the app component (ActionDispatcher2 kind 15 reads the audio screen's ad slot there). */
    val preferenceHelper: AppPreferences by lazy { appPreferences() }
    /**
     * Built once in setupViews and reused for every item, since playUrl only swaps its media
     * source. It is null again after onDestroy, so each use checks for null.
     */
    var player: SimpleExoPlayer? = null
    /**
     * Index into listVideoOrAudio of the item shown; setupObservers sets it from the marked entry,
     * and startCast clamps it before indexing.
     */
    var currentIndex = 0
    /**
     * The playlist the screen steps through: copies of listVideo entries, or the single
     * typeModelPlayOnPhone item when the intent carried no bundle.
     */
    lateinit var listVideoOrAudio: ArrayList<TypeModel>
    /**
     * Filled from ActivityResultHandler.items when that holder has a list; otherwise stays the
     * empty list made in setupViews.
     */
    lateinit var listVideo: ArrayList<TypeModel>
    /**
     * Assigned only when a bundle is present, and read only while listVideo has entries, which
     * also needs a bundle.
     */
    lateinit var videoSelect: String
    lateinit var pathSelect: String
    var selectedModel: TypeModel = TypeModel()
    /**
     * Position in ms stored by savePlaybackState; 0 when there was no player.
     */
    var playbackPosition: Long = 0
    var wasPlaying = false
    lateinit var connectionHelper: ConnectionDialog
    var selectedDeviceIndex: Int = 0
    /**
     * Built in setupViews and shown by onScanResult. It cannot be cancelled by back or an outside
     * touch, only through its cancel text.
     */
    var connectingDialog: Dialog? = null
    /**
     * Main-looper handler made in onCreate; onScanResult posts the connect timeout on it, so
     * onCreate must have run first.
     */
    lateinit var handler: Handler
    /**
     * The bundle's type media value, or "video" when the key or the bundle is missing.
     */
    var mediaType: String = "video"
    /**
     * setupViews overwrites this with the stored step before the player is built, so the 10000 ms
     * start value never reaches the player.
     */
    var timeForward = 10 * 1000
    /**
     * Read from the bundle's activity key; "cast web" picks the branch that takes videoSelect from
     * the path key. Stays empty without a bundle.
     */
    var activitySource = ""
    val castRunnable = CastActivityRunnable(this, 0)
    /**
     * Created on the first getAnalytics call, which casts the value back to
     * FirebaseAnalyticsHelper.
     */
    val analyticsLazy = lazy<Any?> { FirebaseAnalyticsHelper() }

    val ads = lazy<Any?>(CastActionFunction(this, 3))

    /**
     * getAdManager casts this value to AdsManager, so the cast throws if the lazy yields anything
     * else.
     */
    val adManagerLazy = lazy<Any?>(CastActionFunction(this, 4))

    /**
     * Registered as the default network callback in onCreate and unregistered in onDestroy.
     */
    val networkCallback = NetworkStateCallback(this, 1)

    /**
     * Registered as a field initializer so it exists before the activity starts, as the result API
     * requires; connectToDevice launches the scan with it.
     */
    val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onScanResult(result.resultCode) }

    /**
     * Receives the local send_data_to_activity broadcast between onCreate and onDestroy.
     */
    val broadcastReceiver = app.cast.CastStateReceiver(this, 5)

    /** 30 s after a device was picked without the connection coming up, the screen closes (as CastPhotoActivity does). */
    val runnableTimeOutConnect = Runnable { finish() }

    /** The device picker's answer: a chosen device shows the connecting dialog until the connection is up. */
    fun onScanResult(resultCode: Int) {
        // Any other result code, such as a cancelled scan, leaves the screen unchanged.
        if (resultCode == RESULT_OK) {
            connectingDialog?.show()
            // The timeout runs on the main looper, so finish is called on the UI thread.
            handler.postDelayed(runnableTimeOutConnect, 30000L)
        }
    }

    final override fun getLayoutId() = R.layout.activity_cast_video_audio

    final override fun getViewModelClass() = ConnectViewModel::class.java

    /**
     * Reads the keys type media, intent bundle video path, intent bundle activity, intent bundle
     * video select and intent bundle mime. Without a bundle, the typeModelPlayOnPhone extra is
     * required.
     */
    final override fun setupViews() {
        var path: String? = null
        val bundle = intent.getBundleExtra("intent bundle video")
        if (bundle != null) {
            mediaType = bundle.getString("type media") ?: "video"
        }
        if (mediaType == "video") {
            getAnalytics()
            "preview_video_view"
        } else {
            getAnalytics()
            "preview_audio_view"
        }
        if (bundle != null) {
            path = bundle.getString("intent bundle video path")
        }
        App.instance
        // Only "audio" shows constraintLayout; any other value, including the default "video",
        // hides it.
        if (mediaType == "audio") {
            binding.constraintLayout.visibility = View.VISIBLE
        } else {
            binding.constraintLayout.visibility = View.GONE
        }

        App.iConnectTV = this

        // The callback only resets the connect icon to its plain cast image.
        connectionHelper =
            ConnectionDialog(this) { _ ->
                binding.imgConnect.setImageResource(R.drawable.ic_cast_to_tv)

            }

        // Dialog shown while a device is being connected
        val dismissAction = CastActionFunction(this, 5)
        val dialog = Dialog(this)
        val dialogBinding = DataBindingUtil.inflate<ConnectingBindingBase>(
            layoutInflater, R.layout.dialog_connecting_device, null, false
        )
        dialogBinding.cancelText.setOnClickListener(DialogDismissClickListener(dismissAction, dialog, 6))
        dialog.setContentView(dialogBinding.root)
        DialogInteractionHandler.setupBackground(dialog)
        DialogInteractionHandler.setupLayout(dialog)
        // Not cancelable, so the cancel text is the only way out besides the timeout in
        // onScanResult.
        dialog.setCancelable(false)
        val dialogWindow = dialog.window
        // System bars are hidden only when the dialog has a window.
        if (dialogWindow != null) {
            UiUtils.hideSystemBars(dialogWindow, this)
        }
        connectingDialog = dialog
        binding.imgConnect.setImageResource(R.drawable.ic_cast_to_tv)


        val sp = this.getSharedPreferences("MY_PRE", MODE_PRIVATE)
        // The value is in milliseconds and is 15000 (15 s) when the key has never been written.
        // It is read before the player is built, so the player seeks by the stored step.
        timeForward = sp.getInt("timeForwardRewind", 15000)

        // Both directions use the same stored value; for example, 15000 makes forward and back
        // each jump 15 s.
        val builder = SimpleExoPlayer.Builder(binding.playerView.context)
        val seekBackIncrement = timeForward.toLong()
        builder.setSeekBackIncrementMs(seekBackIncrement)
        val seekForwardIncrement = timeForward.toLong()
        builder.setSeekForwardIncrementMs(seekForwardIncrement)
        player = builder.build()
        // One state listener for the player's whole life (playUrl only changes the media).
        player?.addListener(PlayerStateListener(this))

        binding.playerView.setPlayer(player)

        binding.playerView.keepScreenOn = true
        // The bundle path loads at once, before the playlist is built. Without a path, nothing
        // plays until handleSelectedItem is called.
        if (path != null) {
            playUrl(path)
        }

        listVideoOrAudio = ArrayList()
        listVideo = ArrayList()

        if (bundle != null) {
            // The bundle must carry this key, because the !! read throws otherwise.
            activitySource = bundle.getString("intent bundle activity")!!
            if (activitySource=="cast web"){
                // Takes the shared list and sets the holder to null, so the same list is not
                // picked up a second time.
                val holder = ActivityResultHandler.INSTANCE
                val sharedList = holder.items
                if (sharedList != null) {
                    holder.items = null
                    // This unchecked cast needs the holder to hold an ArrayList of TypeModel.
                    listVideo = sharedList as ArrayList<TypeModel>
                }
                videoSelect = bundle.getString("intent bundle video path")!!
                pathSelect = bundle.getString("intent bundle video path")!!
                for (video in listVideo) {
                    video.path == pathSelect
                }
            }else{
                val holder = ActivityResultHandler.INSTANCE
                val sharedList = holder.items
                if (sharedList != null) {
                    holder.items = null
                    listVideo = sharedList as ArrayList<TypeModel>
                }
                // Outside the cast web branch, the selected path and the playing path come from
                // two different keys, and both keys must be present.
                videoSelect = bundle.getString("intent bundle video select")!!
                pathSelect = bundle.getString("intent bundle video path")!!

                bundle.getString("intent bundle mime")!!

                for (i in listVideo) {
                    i.path == pathSelect
                }
            }

        } else {
            // With no bundle, this extra is mandatory and becomes the playlist's only entry, with
            // whatever selection flag it already carries.
            val typeModelPlayOnPhone =
                intent.getParcelableExtra<TypeModel>("typeModelPlayOnPhone")!!
            listVideoOrAudio.add(typeModelPlayOnPhone)
        }

        // Builds new TypeModel objects instead of reusing listVideo's, so the flags set here leave
        // the handed-over entries untouched. The tenth argument is true only when the path equals
        // videoSelect. For example, paths a, b, c with videoSelect b give three entries and mark
        // only the second. The two branches build identical copies.
        try {
            if (activitySource=="cast web"){
                if (listVideo.isNotEmpty()) {
                    for (i in 0..<listVideo.size) {
                        if (videoSelect == listVideo[i].path) {
                            listVideoOrAudio.add(
                                TypeModel(
                                    0,
                                    listVideo[i].path,
                                    listVideo[i].image,
                                    listVideo[i].name,
                                    listVideo[i].size,
                                    listVideo[i].duration,
                                    listVideo[i].dataType,
                                    listVideo[i].dateCreated,
                                    "",
                                    true,
                                    0L,
                                    false
                                )
                            )

                        } else {
                            listVideoOrAudio.add(
                                TypeModel(
                                    0,
                                    listVideo[i].path,
                                    listVideo[i].image,
                                    listVideo[i].name,
                                    listVideo[i].size,
                                    listVideo[i].duration,
                                    listVideo[i].dataType,
                                    listVideo[i].dateCreated,
                                    "",
                                    false,
                                    0L,
                                    false
                                )
                            )
                        }

                    }
                }

            }else {
                if (listVideo.isNotEmpty()) {
                    for (i in 0..<listVideo.size) {
                        if (videoSelect == listVideo[i].path) {
                            listVideoOrAudio.add(
                                TypeModel(
                                    0,
                                    listVideo[i].path,
                                    listVideo[i].image,
                                    listVideo[i].name,
                                    listVideo[i].size,
                                    listVideo[i].duration,
                                    listVideo[i].dataType,
                                    listVideo[i].dateCreated,
                                    "",
                                    true,
                                    0L,
                                    false
                                )
                            )

                        } else {
                            listVideoOrAudio.add(
                                TypeModel(
                                    0,
                                    listVideo[i].path,
                                    listVideo[i].image,
                                    listVideo[i].name,
                                    listVideo[i].size,
                                    listVideo[i].duration,
                                    listVideo[i].dataType,
                                    listVideo[i].dateCreated,
                                    "",
                                    false,
                                    0L,
                                    false
                                )
                            )
                        }

                    }
                }

            }


        } catch (e: Exception) {
            // An exception is only logged; the playlist keeps the entries added before it.
            e.printStackTrace()
        }
        // currentIndex is still 0 at this point, so previous always starts disabled. Next is
        // disabled when the list holds zero or one entries (0 >= size - 1).
        if (currentIndex <= 0) {
            setPreviousEnabled(false)
        }
        if (currentIndex >= listVideoOrAudio.size - 1) {
            setNextEnabled(false)
        }

    }

    /**
     * listVideoOrAudio is lateinit, so setupViews must have built it before this runs.
     */
    final override fun setupObservers() {

        // Each marked entry overwrites currentIndex and the title, so when two entries share the
        // selected path, the later one wins. With no marked entry, currentIndex stays 0 and the
        // title is not set.
        for (i in listVideoOrAudio.indices) {
            if (listVideoOrAudio[i].isSelect) {


                binding.txtTitle.text = listVideoOrAudio[i].name
                currentIndex = i
                if (i == 0) {
                    setPreviousEnabled(false)
                }
                if (currentIndex >= listVideoOrAudio.size - 1) {
                    setNextEnabled(false)
                }

            }
        }
        // A single entry disables both buttons, whichever entry is marked.
        if (listVideoOrAudio.size == 1) {
            setNextEnabled(false)
            setPreviousEnabled(false)
        }

        binding.imgBack.setOnClickListener(ControlClickListener(this, 6))
        binding.imgStartCast.setOnClickListener(ControlClickListener(this, 5))
        // exo_play and exo_pause are looked up inside playerControlVideo, so that layout must
        // contain both as ImageViews.
        binding.playerControlVideo.findViewById<ImageView>(R.id.exo_play)
            .setOnClickListener(ControlClickListener(this, 7))
        binding.imgConnect.setOnClickListener(ControlClickListener(this, 0))
        binding.playerControlVideo.findViewById<ImageView>(R.id.exo_pause)
            .setOnClickListener(ControlClickListener(this, 1))
        binding.imgNext.setOnClickListener(ControlClickListener(this, 2))
        binding.imgPrevious.setOnClickListener(ControlClickListener(this, 3))
        binding.txtToolbarTitle.setOnClickListener(ControlClickListener(this, 4))
    }


    final override fun onCreate(savedInstanceState: Bundle?) {
        // binding is used right after super.onCreate, so the base class must have set it up by
        // then.
        super.onCreate(savedInstanceState)
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, IntentFilter("send_data_to_activity"))
        val manager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager = manager
        // registerDefaultNetworkCallback needs API 24 or later.
        manager.registerDefaultNetworkCallback(networkCallback)
        handler = Handler(Looper.getMainLooper())

        val adManager = getAdManager()
        // The ad is placed in flPlayer, and the shimmer is shown while it loads. Both are set
        // before load is called.
        adManager.setContainer(binding.flPlayer)

        adManager.setShimmer(binding.includedShimmer.shimmerLayout)

        getAdManager().load(AdLoadState.STANDARD)
    }


    /**
     * Undoes the registrations from onCreate and frees the player: stop, then release, then null,
     * so later calls see no player.
     */
    final override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        if (player != null) {
            player!!.stop()
            player!!.release()
            player = null
        }
        // Uses the manager saved in onCreate; the safe call skips this if onCreate never stored
        // one.
        connectivityManager?.unregisterNetworkCallback(networkCallback)
        super.onDestroy()
    }


    /**
     * Stores the position and pauses, so the media stays loaded while the screen is hidden.
     */
    final override fun onPause() {
        super.onPause()
        savePlaybackState()
    }

    /**
     * Resets the connect icon to the plain cast image each time the screen returns.
     */
    final override fun onResume() {
        super.onResume()
        binding.imgConnect.setImageResource(R.drawable.ic_cast_to_tv)

    }


    final override fun onStop() {
        super.onStop()
        // In ExoPlayer, state 3 is ready and suppression reason 0 means none, so this pauses only
        // a player that is actually playing.
        if (player != null
            && player!!.getPlaybackState() == 3
            && player!!.getPlayWhenReady()
            && player!!.getPlaybackSuppressionReason() == 0
        ) {
            if (player != null) {
                player!!.setPlayWhenReady(false)
            }
        }
    }

    final override fun onBackPressed() {
        // finish is called after the default back handling.
        super.onBackPressed()

        finish()

    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1999 && resultCode == RESULT_OK) {
            ActivityResultHandler.Companion
        }
    }


    /**
     * Opens the device scan only when the active network is connected. Otherwise the no-internet
     * dialog's first action calls this method again, so each retry re-checks the network; the
     * second action does nothing.
     */
    fun connectToDevice() {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null) {
            if (activeNetworkInfo.isConnected) {
                val intent = Intent(
                    this, DevicesScanningActivity::class.java
                )
                activityLauncher.launch(intent)

            } else {
                DialogUtils.showNoInternetDialog(
                    this,
                    {

                        connectToDevice()
                    },
                    {

                    })
            }
        } else {
            DialogUtils.showNoInternetDialog(
                this,
                {

                    connectToDevice()
                },
                {

                })
        }
    }

    /**
     * Records the position before pausing; the position is 0 when there is no player.
     */
    fun savePlaybackState() {
        playbackPosition = if (player != null) {
            player!!.getCurrentPosition()
        } else {
            0L
        }
        if (player != null) {
            player!!.setPlayWhenReady(false)
        }
    }


    /**
     * Open so a subclass can supply another AdsManager; onCreate calls it twice, so it must return
     * the same instance each time.
     */
    open fun getAdManager(): AdsManager {
        return adManagerLazy.value as AdsManager
    }

    fun getAnalytics(): FirebaseAnalyticsHelper {
        return analyticsLazy.value as FirebaseAnalyticsHelper
    }

    /**
     * With one entry it always plays entry 0, but the title still reads
     * listVideoOrAudio[position], so position must be 0 then. In every case position must be in
     * range, and currentIndex is not changed here.
     */
    fun handleSelectedItem(position: Int) {

        enableTimeBar()

        if (listVideoOrAudio.size == 1) {
            if (activitySource == "cast web") {
                listVideoOrAudio[0]
            } else {
                listVideoOrAudio[0]
            }
            playUrl(listVideoOrAudio[0].path)
        } else {
            if (activitySource == "cast web") {
                listVideoOrAudio[position]
            } else {
                listVideoOrAudio[position]
            }

            playUrl(listVideoOrAudio[position].path)
        }

        // Only the last extension is dropped: "clip.final.mp4" becomes "clip.final", and a name
        // with no dot stays whole.
        val displayName = listVideoOrAudio[position].name.substringBeforeLast('.')
        binding.txtTitle.text = displayName
    }


    fun enableTimeBar() {
        // Clears the forced disable on the progress bar inside playerControl, so the user can seek
        // in the newly loaded item.
        binding.playerControl
            .findViewById<ExtendedTimeBar>(R.id.exo_progress).setForceDisabled(false)
    }


    /**
     * If ForegroundService is already running, it is stopped first, then started again with the
     * action extra, so each call begins with a fresh start carrying the new action. From Android
     * 8, getRunningServices lists only the app's own services, which is enough for this check.
     */
    fun controlService(action: Int) {
        val intent = Intent(this, ForegroundService::class.java)
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (ForegroundService::class.java.name == service.service.className) {
                stopService(intent)
                break
            }
        }
        intent.putExtra("action_service", action)
        startService(intent)
    }

    /**
     * Previous and next are switched by two parallel methods; each sets the enabled state and the
     * matching active or disabled icon together.
     */
    fun setPreviousEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            binding.imgPrevious.isEnabled = true
            binding.imgPrevious.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_bt_previous)
            )
        } else {
            binding.imgPrevious.isEnabled = false
            binding.imgPrevious.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_bt_previous_disable)
            )
        }

    }

    fun setNextEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            binding.imgNext.isEnabled = true
            binding.imgNext.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_bt_next)
            )
        } else {
            binding.imgNext.isEnabled = false
            binding.imgNext.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_bt_next_disable)
            )
        }
    }

    /**
     * Builds a progressive source for one URI and attaches the player to the three views. The user
     * agent has the form "Name/1.0 (Linux;Android 12) ExoPlayerLib/2.15.1", with the version "?"
     * when the package lookup fails.
     */
    fun playUrl(videoURL: String?) {
        val context = binding.playerView.context
        val appName = getString(R.string.app_name)
        var versionName: String? = "?"
        try {
            val packageName = context.packageName
            versionName = context.packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
        }
        val release = Build.VERSION.RELEASE
        val userAgent = "$appName/$versionName (Linux;Android $release) ExoPlayerLib/2.15.1"

        val uri = Uri.parse(videoURL)
        val mediaItem = MediaItem.fromUri(uri)

        val defaultDataSourceFactory =
            DefaultDataSourceFactory(binding.playerView.context, userAgent)

        val extractorsFactory = DefaultExtractorsFactory()

        val mediaSource = ProgressiveMediaSource.Factory(defaultDataSourceFactory, extractorsFactory)
            .createMediaSource(mediaItem)

        player?.setMediaSource(mediaSource)
        player?.prepare()

        binding.playerView.setPlayer(player)

        binding.playerControl.setPlayer(player)

        binding.playerControlVideo.setPlayer(player)
        // The item is prepared but not started; playback waits for the play button.
        player?.setPlayWhenReady(false)
    }

    /**
     * Casts the item now shown: ForegroundService serves it and hands its URL to the TV picked in
     * the device list. Without a TV the no-device dialog offers the scan.
     */
    fun startCast() {
        // Needs both a connected device and at least one entry; otherwise the user is sent toward
        // the scan.
        if (DeviceConnectService.connectedDevice == null || listVideoOrAudio.isEmpty()) {
            showNoDeviceDialog()
            return
        }
        // Pauses local playback first, so the phone does not keep playing alongside the TV.
        savePlaybackState()
        // Clamped into range: for example, size 3 and currentIndex 5 send entry 2.
        val item = listVideoOrAudio[currentIndex.coerceIn(0, listVideoOrAudio.size - 1)]
        val intent = Intent(this, ForegroundService::class.java)
            .putExtra("typeModelToForeGroundService", item)
            .putExtra("typeMediaToForeGroundService", "video/audio")
        // From Android 8, the started service must call startForeground within a few seconds.
        ContextCompat.startForegroundService(this, intent)
    }

    /**
     * With a connected network, the message dialog's second action opens the scan. Without one,
     * the no-internet dialog's retry runs this method again, re-checking the network each time.
     */
    fun showNoDeviceDialog() {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null) {
            if (activeNetworkInfo.isConnected) {
                DialogUtils.showMessageDialog(
                    this,
                    { },
                    {
                        connectToDevice()
                    },
                    getString(R.string.no_device_connected),
                    getString(R.string.start_scanning_and_select),
                    getString(R.string.ok)
                )
            } else {
                DialogUtils.showNoInternetDialog(
                    this,
                    {

                        showNoDeviceDialog()
                    },
                    {

                    })
            }
        } else {
            DialogUtils.showNoInternetDialog(
                this,
                {

                    showNoDeviceDialog()
                },
                {

                })
        }
    }

    companion object {
        /**
         * JvmField exposes the value as a plain static field to Java callers.
         */
        @JvmField
        val DEFAULT_INDEX = 0
    }

}
