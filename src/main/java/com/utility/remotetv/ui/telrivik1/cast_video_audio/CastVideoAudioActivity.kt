package com.utility.remotetv.ui.telrivik1.cast_video_audio

import adconfig.AdLoadState
import ads.AdsManager
import actions.StaticAction
import analytics.FirebaseManager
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
import androidx.fragment.app.a0_2
import base.BaseActivity
import callbacks.ActivityResultCallback
import app.sellero.ActivityResultHandler
import app.sellero.CastActionFunction
import app.sellero.CastActivityRunnable
import app.sellero.ConnectViewModel
import app.sellero.ControlClickListener
import app.sellero.PlayerStateListener
import com.facebook.internal.d_2
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.App
import com.utility.remotetv.ui.telrivik1.ExtendedTimeBar
import com.utility.remotetv.ui.telrivik1.connect_sdk_tv.DevicesScanningActivity
import com.utility.remotetv.ui.telrivik1.modle.TypeModel
import com.utility.remotetv.ui.telrivik1.service.ForegroundService
import app.dialog2.ConnectionDialog
import databinding.ActivityCastVideoAudioBinding
import app.databinding.ConnectingBindingBase
import network.NetworkStateCallback
import app.dialog.DialogDismissClickListener
import app.dialog.DialogUtils
import app.dialog.UiUtils
import app.drag.ViewDragCallbackHelper
import java.util.ArrayList
import java.util.Collections
import java.util.Random
import V4.L_2
import t4.A_2
import t4.B_2
import t4.C_2
import t4.D_2
import t4.F_2
import t4.d0
import t4.g0_2

open class CastVideoAudioActivity : BaseActivity<ActivityCastVideoAudioBinding, ConnectViewModel>() {
    var connectivityManager: ConnectivityManager? = null
    var player: g0_2? = null
    var currentIndex = 0
    lateinit var listVideoOrAudio: ArrayList<TypeModel>
    lateinit var listVideo: ArrayList<TypeModel>
    lateinit var videoSelect: String
    lateinit var pathSelect: String
    var selectedModel: TypeModel = TypeModel()
    var playbackPosition: Long = 0
    var wasPlaying = false
    lateinit var connectionHelper: ConnectionDialog
    var selectedDeviceIndex: Int = 0
    var connectingDialog: Dialog? = null
    lateinit var handler: Handler
    var mediaType: String = "video"
    /**
     * Milliseconds: 10 * 1000 = 10 s until setupViews loads the stored value.
     */
    var timeForward = 10 * 1000
    var activitySource = ""
    val castRunnable = CastActivityRunnable(this, 0)
    val analyticsLazy = lazy<Any?>(StaticAction(27))

    val ads = lazy<Any?>(CastActionFunction(this, 3))

    val adManagerLazy = lazy<Any?>(CastActionFunction(this, 4))

    val networkCallback = NetworkStateCallback(this, 1)

    val activityLauncher =
        registerForActivityResult(a0_2(3), ActivityResultCallback(this, 23))

    val broadcastReceiver = d_2(this, 5)

    final override fun getLayoutId() = R.layout.activity_cast_video_audio

    final override fun getViewModelClass() = ConnectViewModel::class.java

    final override fun setupViews() {
        var path: String? = null
        val bundle = intent.getBundleExtra("intent bundle video")
        if (bundle != null) {
            // A missing type falls back to "video". Any value other than "video" takes the audio
            // analytics branch, yet only exactly "audio" shows ctlViewAudio.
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
        App()
        if (mediaType == "audio") {
            binding.ctlViewAudio.visibility = View.VISIBLE
        } else {
            binding.ctlViewAudio.visibility = View.GONE
        }

        App.iConnectTV = this

        connectionHelper =
            ConnectionDialog(this) { isConnected, deviceName ->
                binding.imgConnect.setImageResource(R.drawable.ic_cast_to_tv)

            }

        // Dialog shown while a device is being connected
        val dismissAction = CastActionFunction(this, 5)
        val dialog = Dialog(this)
        val dialogBinding = androidx.databinding.e_2.b(
            layoutInflater, R.layout.dialog_connecting_device, null, false
        ) as ConnectingBindingBase
        dialogBinding.btnCancel.setOnClickListener(DialogDismissClickListener(dismissAction, dialog, 6))
        dialog.setContentView(dialogBinding.f)
        ViewDragCallbackHelper.applyDialogBackground(dialog)
        ViewDragCallbackHelper.applyDialogSize(dialog)
        // The back key cannot dismiss this dialog. btnCancel is the control wired on it.
        dialog.setCancelable(false)
        val dialogWindow = dialog.window
        if (dialogWindow != null) {
            UiUtils.setupWindow(dialogWindow, this)
        }
        connectingDialog = dialog
        binding.imgConnect.setImageResource(R.drawable.ic_cast_to_tv)


        val builder = d0(binding.playerView.context)
        // The increments are read from timeForward before line 165 loads the stored preference.
        // The player is therefore built with 10 * 1000 = 10000 ms each way, not the saved value.
        val seekBackIncrement = timeForward.toLong()
        l5.a_2.f(seekBackIncrement > 0L)
        l5.a_2.i(!builder.r)
        builder.m = seekBackIncrement
        val seekForwardIncrement = timeForward.toLong()
        l5.a_2.f(seekForwardIncrement > 0L)
        l5.a_2.i(!builder.r)
        builder.n = seekForwardIncrement
        l5.a_2.i(!builder.r)
        // Every builder field above is set after a guard on !builder.r. builder.r becomes true
        // only here, so any further builder setting has to go before this line.
        builder.r = true
        player = g0_2(builder)

        binding.playerView.setPlayer(player)

        binding.playerView.keepScreenOn = true
        // The bundle path is played here, before the list is built and before the stored seek step
        // is read.
        if (path != null) {
            playUrl(path)
        }

        val sp = this.getSharedPreferences("MY_PRE", MODE_PRIVATE)
        // The value is in milliseconds and is 15000 (15 s) when the key has never been written.
        timeForward = sp.getInt("timeForwardRewind", 15000)

        listVideoOrAudio = ArrayList()
        listVideo = ArrayList()

        if (bundle != null) {
            // When a bundle is present it must carry the activity source, or this line throws.
            activitySource = bundle.getString("intent bundle activity")!!
            if (activitySource=="cast web"){
                val holder = ActivityResultHandler.INSTANCE
                val sharedList = holder.mediaList
                if (sharedList != null) {
                    // The shared list is taken once and the holder is cleared. A second reader,
                    // such as a recreated activity, finds null, and listVideo stays empty.
                    holder.mediaList = null
                    listVideo = sharedList as ArrayList<TypeModel>
                }
                videoSelect = bundle.getString("intent bundle video path")!!
                pathSelect = bundle.getString("intent bundle video path")!!
                for (video in listVideo) {
                    video.path == pathSelect
                }
            }else{
                val holder = ActivityResultHandler.INSTANCE
                val sharedList = holder.mediaList
                if (sharedList != null) {
                    holder.mediaList = null
                    listVideo = sharedList as ArrayList<TypeModel>
                }
                videoSelect = bundle.getString("intent bundle video select")!!
                pathSelect = bundle.getString("intent bundle video path")!!

                bundle.getString("intent bundle mime")!!

                for (i in listVideo) {
                    i.path == pathSelect
                }
            }

        } else {
            // Without a bundle the intent must carry this parcelable. The list then holds exactly
            // this one item.
            val typeModelPlayOnPhone =
                intent.getParcelableExtra<TypeModel>("typeModelPlayOnPhone")!!
            listVideoOrAudio.add(typeModelPlayOnPhone)
        }

        try {
            if (activitySource=="cast web"){
                // Every item whose path equals videoSelect gets isSelect true and every other item
                // false. Each copy resets the first field to 0 and the trailing fields to "", 0L
                // and false.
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
            e.printStackTrace()
        }
        // currentIndex still holds its field value 0 here, so Previous is always disabled. Next is
        // disabled when the list has one item or none, since 0 >= -1.
        if (currentIndex <= 0) {
            setPreviousEnabled(false)
        }
        if (currentIndex >= listVideoOrAudio.size - 1) {
            setNextEnabled(false)
        }

    }

    final override fun setupObservers() {

        // If several items are marked selected, the last one sets the title and currentIndex.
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
        // With a single item, both directions are disabled whatever its selection.
        if (listVideoOrAudio.size == 1) {
            setNextEnabled(false)
            setPreviousEnabled(false)
        }

        binding.imgBack.setOnClickListener(ControlClickListener(this, 5))
        binding.imgStartCast.setOnClickListener(ControlClickListener(this, 6))
        binding.playerControlVideo.findViewById<ImageView>(R.id.exo_play)
            .setOnClickListener(ControlClickListener(this, 7))
        binding.imgConnect.setOnClickListener(ControlClickListener(this, 0))
        binding.playerControlVideo.findViewById<ImageView>(R.id.exo_pause)
            .setOnClickListener(ControlClickListener(this, 1))
        binding.imgNext.setOnClickListener(ControlClickListener(this, 2))
        binding.imgPrevious.setOnClickListener(ControlClickListener(this, 3))
        binding.imgCastScreen.setOnClickListener(ControlClickListener(this, 4))
    }


    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The receiver is registered here and unregistered in onDestroy. The network callback
        // below is paired the same way.
        v0.c_2.a(this).b(broadcastReceiver, IntentFilter("send_data_to_activity"))
        val manager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager = manager
        manager.registerDefaultNetworkCallback(networkCallback)
        handler = Handler(Looper.getMainLooper())

        val adManager = getAdManager()
        adManager.setContainer(binding.frAds)

        adManager.setShimmer(binding.includedShimmer.shimmerContainerBanner)

        getAdManager().load(AdLoadState.STANDARD)
    }


    final override fun onDestroy() {
        v0.c_2.a(this).d(broadcastReceiver)
        if (player != null) {
            player!!.i()
            player!!.N()
            // player is set to null after its final calls, so the null checks elsewhere skip it
            // once the activity is destroyed.
            player = null
        }
        connectivityManager?.unregisterNetworkCallback(networkCallback)
        super.onDestroy()
    }


    final override fun onPause() {
        super.onPause()
        // The position is stored and playback paused each time the activity leaves the foreground.
        savePlaybackState()
    }

    final override fun onResume() {
        super.onResume()
        // The cast icon is reset each time the activity returns to the foreground.
        binding.imgConnect.setImageResource(R.drawable.ic_cast_to_tv)

    }


    final override fun onStop() {
        super.onStop()
        if (player != null
            && player!!.getPlaybackState() == 3
            && player!!.getPlayWhenReady()
            && player!!.j() == 0
        ) {
            if (player != null) {
                player!!.setPlayWhenReady(false)
            }
        }
    }

    final override fun onBackPressed() {
        super.onBackPressed()

        finish()

    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1999 && resultCode == RESULT_OK) {
            ActivityResultHandler.Companion
        }
    }


    fun connectToDevice() {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        // Having no active network and having a disconnected one both show the no-internet dialog.
        // Its retry calls this method again, repeating the check until a network is up or the
        // other choice is taken.
        if (activeNetworkInfo != null) {
            if (activeNetworkInfo.isConnected) {
                val intent = Intent(
                    this, DevicesScanningActivity::class.java
                )
                activityLauncher.a(intent)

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

    fun savePlaybackState() {
        // With no player, the stored position resets to 0.
        playbackPosition = if (player != null) {
            player!!.getCurrentPosition()
        } else {
            0L
        }
        if (player != null) {
            player!!.setPlayWhenReady(false)
        }
    }


    open fun getAdManager(): AdsManager {
        return adManagerLazy.value as AdsManager
    }

    fun getAnalytics(): FirebaseManager {
        return analyticsLazy.value as FirebaseManager
    }

    /**
     * position must index listVideoOrAudio. The title is read at position even in the one-item
     * case, where index 0 is the one played.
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

        val displayName = listVideoOrAudio[position].name.J()
        binding.txtTitle.text = displayName
    }


    fun enableTimeBar() {
        binding.playerControl
            .findViewById<ExtendedTimeBar>(R.id.exo_progress).setForceDisabled(false)
    }


    fun controlService(action: Int) {
        val intent = Intent(this, ForegroundService::class.java)
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // Int.MAX_VALUE puts no limit on how many running services are listed.
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (ForegroundService::class.java.name == service.service.className) {
                // A running instance is stopped first, so the start below begins the service anew
                // with the new action extra.
                stopService(intent)
                break
            }
        }
        intent.putExtra("action_service", action)
        startService(intent)
    }

    fun setPreviousEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            binding.imgPrevious.isEnabled = true
            binding.imgPrevious.setImageDrawable(
                m2.a_2.h(this, R.drawable.ic_bt_previous)
            )
        } else {
            binding.imgPrevious.isEnabled = false
            binding.imgPrevious.setImageDrawable(
                m2.a_2.h(this, R.drawable.ic_bt_previous_disable)
            )
        }

    }

    fun setNextEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            binding.imgNext.isEnabled = true
            binding.imgNext.setImageDrawable(
                m2.a_2.h(this, R.drawable.ic_bt_next)
            )
        } else {
            binding.imgNext.isEnabled = false
            binding.imgNext.setImageDrawable(
                m2.a_2.h(this, R.drawable.ic_bt_next_disable)
            )
        }
    }

    fun playUrl(videoURL: String?) {
        val context = binding.playerView.context
        val appName = getString(R.string.app_name)
        // This stays "?" in the user agent if the package lookup fails.
        var versionName: String? = "?"
        try {
            val packageName = context.packageName
            versionName = context.packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
        }
        val release = Build.VERSION.RELEASE
        val userAgent = "$appName/$versionName (Linux;Android $release) ExoPlayerLib/2.15.1"

        val uri = Uri.parse(videoURL)
        var playbackProperties: C_2? = null
        if (uri != null) {
            playbackProperties = C_2(uri, null, null, Collections.emptyList(), Collections.emptyList())
        }
        val mediaItem = D_2(
            "",
            A_2(Long.MIN_VALUE),
            playbackProperties,
            B_2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f),
            F_2.s
        )

        val defaultDataSourceFactory =
            h6.f_2(binding.playerView.context, userAgent, 10)

        val extractorsFactory = z4.g_2()
        val mediaSourceFactory1 = ActivityResultCallback(extractorsFactory, 18)
        val loadErrorPolicy = t6.a_2(27)
        // playbackProperties is null only when Uri.parse returned null, and then this throws
        // before any media source is built.
        playbackProperties!!

        val mediaSource = V4.F_2(
            mediaItem, defaultDataSourceFactory, mediaSourceFactory1, y4.e_2.a, loadErrorPolicy
        )

        val exoPlayer = player
        if (exoPlayer != null) {
            exoPlayer.T()
            val internalPlayer = exoPlayer.f
            val mediaSources = Collections.singletonList(mediaSource)
            internalPlayer.M()
            internalPlayer.getCurrentPosition()
            internalPlayer.v++
            // Replaces the current playlist with the new media source
            val holders = internalPlayer.l
            if (!holders.isEmpty()) {
                val removedCount = holders.size
                // Holders are removed from the last index down, so each removeAt drops the tail
                // and no index still to be visited shifts before it is reached.
                for (i in removedCount - 1 downTo 0) {
                    internalPlayer.l.removeAt(i)
                }
                val oldShuffleOrder = internalPlayer.z
                val oldIndices = oldShuffleOrder.b
                // The shuffle order is rebuilt without the removed entries. Indices below
                // removedCount are dropped, larger ones move down by removedCount, and negative
                // ones are copied unchanged. With oldIndices [1, 3, 0, 2] and removedCount 2, the
                // entries 1 and 0 are skipped, 3 becomes 1 and 2 becomes 0, giving [1, 0].
                // oldIndices must hold at least removedCount entries, or the array size here is
                // negative.
                val newIndices = IntArray(oldIndices.size - removedCount)
                var skipped = 0
                for (i in oldIndices.indices) {
                    var index = oldIndices[i]
                    if (index >= 0 && index < removedCount) {
                        skipped++
                    } else {
                        val target = i - skipped
                        if (index >= 0) {
                            index -= removedCount
                        }
                        newIndices[target] = index
                    }
                }
                internalPlayer.z = L_2(newIndices, Random(oldShuffleOrder.a.nextLong()))
            }
            val sourceHolders = ArrayList<t4.L_2>()
            for (i in 0..<mediaSources.size) {
                val holder = t4.L_2(mediaSources[i], internalPlayer.m)
                sourceHolders.add(holder)
                // holders was emptied above, so inserting at 0, 1, ... makes the new sources the
                // whole list, in their given order.
                holders.add(i, t4.p_2(holder.b, holder.a.n))
            }
            internalPlayer.z = internalPlayer.z.a(sourceHolders.size)
            val shuffleOrder = internalPlayer.z
            val timeline = t4.a0_2(holders, shuffleOrder)
            val timelineEmpty = timeline.o()
            val windowCount = timeline.d
            if (!timelineEmpty && -1 >= windowCount) {
                throw Ua.p_2()
            }
            val startWindowIndex = timeline.a(internalPlayer.u)
            val playbackInfo = internalPlayer.Q(
                internalPlayer.C,
                timeline,
                internalPlayer.N(timeline, startWindowIndex, -9223372036854775807L)
            )
            var playbackState = playbackInfo.e
            // A start index of -1 or a state of 1 keeps the state from playbackInfo. Otherwise the
            // state becomes 2 when the timeline is non-empty and the index is within windowCount,
            // and 4 in any other case.
            if (startWindowIndex != -1 && playbackState != 1) {
                playbackState = if (!timeline.o() && startWindowIndex < windowCount) 2 else 4
            }
            val newPlaybackInfo = playbackInfo.f(playbackState)
            val startPositionUs = t4.e_2.b(-9223372036854775807L)
            val currentShuffleOrder = internalPlayer.z
            internalPlayer.h.g.a(17, t4.t_2(sourceHolders, currentShuffleOrder, startWindowIndex, startPositionUs)).b()

            internalPlayer.V(
                newPlaybackInfo, 0, 1, false,
                !internalPlayer.C.b.a.equals(newPlaybackInfo.b.a) && !internalPlayer.C.a.o(),
                4, internalPlayer.L(newPlaybackInfo), -1
            )
        }
        player?.a()

        binding.playerView.setPlayer(player)

        binding.playerControl.setPlayer(player)

        binding.playerControlVideo.setPlayer(player)
        // Each new item is loaded paused, after the three views have been bound to the same
        // player.
        player?.setPlayWhenReady(false)
        player?.k(PlayerStateListener(this))
    }

    fun showNoDeviceDialog() {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        // This is the same network check as connectToDevice. With a network present, the dialog's
        // second action starts scanning through connectToDevice.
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

                        // Retry repeats the whole check, so the no-device message appears only
                        // once a network is connected.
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
        @JvmField
        val DEFAULT_INDEX = 0
    }

}
