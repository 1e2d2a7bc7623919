/*
 * Shows one photo out of a list handed over by the previous screen, lets the user step through
 * that list, and casts the shown photo to a connected TV. setupViews copies the handed-over list
 * into `model`, marking the entry whose path equals the chosen path, and derives `position` and
 * the adapter's selection from that mark. setupObservers then wires the buttons, and onResume
 * loads the marked entry's image with Glide. `position` is the shared index that
 * updateNavigationButtons reads to enable or disable the Next and Previous buttons. Casting needs
 * DeviceConnectService.connectedDevice; without it, or without a network, dialogs lead either to
 * the device scan or out of the screen.
 */
package com.utility.remotetv.ui.telrivik1.cast_photo

import java.lang.Runnable

import app.inject.RunnableTask

import app.dialog.DialogUtils
import app.dialog.AnalyticsTracker
import app.dialog.UiUtils

import ads.AdsManager

import app.databinding.PhotoCastBinding as ActivityCastPhotoBinding

import adload.AdLoadState

import app.ui.filelist.SelectionAdapter

import app.ui.base.BaseActivity

import app.telrivik.photo.CastPhotoViewModel
import app.telrivik.photo.CastPhotoItemHandler
import app.telrivik.photo.CastPhotoClickListener
import app.telrivik.photo.CastPhotoHolder

import app.sellero.ActivityResultHandler

import app.dialog2.ConnectionDialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts
import dialog.DialogInteractionHandler
import app.telrivik.photo.CastPhotoTask
import app.settings.AppPreferences
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bumptech.glide.Glide
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.App
import com.utility.remotetv.ui.telrivik1.connect_sdk_tv.DevicesScanningActivity
import com.utility.remotetv.ui.telrivik1.modle.TypeModel
import com.utility.remotetv.ui.telrivik1.service.ForegroundService
import com.utility.remotetv.ui.telrivik1.service.DeviceConnectService

import java.io.File

class CastPhotoActivity : BaseActivity<ActivityCastPhotoBinding,CastPhotoViewModel>(){
    /**
     * Index into `model` of the selected photo. It stays 0 until setupViews or onResume finds an
     * entry whose isSelect is true.
     */
    var position:Int = 0
    /**
     * Path chosen on the previous screen; setupViews compares it with every listed path to decide
     * which copy gets isSelect set.
     */
    private lateinit var photoSelect: String
    private lateinit var photoPath: String
    private lateinit var photoName: String
    private lateinit var photoType: String
    /**
     * Copy of the handed-over list in the same order. If several entries share the chosen path,
     * each of them is marked, and the loops that set `position` settle on the last one.
     */
    lateinit var model:ArrayList<TypeModel>
    var serviceConnector: ConnectionDialog?=null
    /**
     * Stays an empty list when the Intent has no bundle or the holder has no items, and `model`
     * then stays empty too.
     */
    private lateinit var listImage:List<TypeModel>

    var isLoading = false

    companion object {
        private const val INITIAL_INDEX = 0
    }

    lateinit var adapter: SelectionAdapter
    var connectingDialog: Dialog? = null

    val backPressListener = Runnable {
        finish()

    }
    var mainHandler: Handler? = null

    /** The app's settings (read by CastPhotoTask 0 for the ad flag). */
    val preferences: AppPreferences by lazy { CastPhotoTask(this, 5)() as AppPreferences }

    private val permissionLazy =
        lazy {
            // The lazy body runs only once, on the first read of `value`. It closes and clears the
            // connecting dialog and cancels serviceConnector.
            connectingDialog?.let {
                it.dismiss()
                connectingDialog = null
            }
            serviceConnector?.cancel()

        }

    /**
     * Registered in onCreate for local broadcasts with the action "send_data_to_activity" and
     * unregistered in onDestroy, so it hears broadcasts only while the activity exists.
     */
    private val dataReceiver = app.cast.CastStateReceiver(this, 4)

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity is started. A RESULT_OK from the scan screen reopens the connecting dialog,
     * unless its cancel action has already cleared it.
     */
    val intentLauncher: ActivityResultLauncher<Intent>
            = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            connectingDialog?.show()
        }
    }
    /**
     * Lazy, so the AdsManager is built on its first use in onCreate, when binding is already in
     * use.
     */
    private val adHelperLazy = lazy {
        AdsManager(this, this@CastPhotoActivity)
    }

    override fun getViewModelClass(): Class<CastPhotoViewModel> {
        return CastPhotoViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cast_photo
    }

    override fun setupViews() {
        AnalyticsTracker.logEvent("preview_photo_view")

        binding.imgBack.setOnClickListener(CastPhotoClickListener(this, 0))
        model = ArrayList()
        listImage = ArrayList()
        App.iConnectTV = this
        serviceConnector = ConnectionDialog(this,CastPhotoItemHandler(this, 0))

        // The cancel action both dismisses the dialog and sets the field to null, so later
        // `connectingDialog?.show()` calls do nothing after a cancel.
        val dialog =
            DialogInteractionHandler.createCustomConnectingDialog(this, constraintCancel = {
                connectingDialog?.dismiss()
                connectingDialog = null
            })
        connectingDialog = dialog

        binding.imgConnect.setImageResource(R.drawable.ic_cast_to_tv)

        // Lấy dữ liệu từ Intent
        val bundle = intent.getBundleExtra("intent bundle photo")
        if (bundle != null) {

            // The list travels through the CastPhotoHolder singleton rather than the Intent. Its
            // items are set to null right after reading, so a later read here finds nothing.
            val holder = CastPhotoHolder.INSTANCE
            val imageList = holder.items
            if (imageList != null) {
                holder.items = null
                listImage = imageList as MutableList<TypeModel>
            }
            // All four strings must be present in the bundle; `!!` throws a NullPointerException
            // if any of them is missing.
            photoSelect = bundle.getString("intent bundle photo select")!!
            photoPath = bundle.getString("intent bundle photo path")!!
            photoName = bundle.getString("intent bundle photo name")!!
            photoType = bundle.getString("intent bundle photo type")!!

            val item = TypeModel()
            item.path = photoPath
            item.name = photoName
            item.dataType = photoType

            // Example: with listed paths [a, b, c] and photoSelect = b, `model` gets three copies
            // whose isSelect is false, true, false. Each copy passes the path twice, as its second
            // and third arguments.
            if (listImage.isNotEmpty()) {
                for (i in listImage.indices) {
                    if (photoSelect == listImage[i].path) {
                        model.add(
                            TypeModel(
                                listImage[i].id,
                                listImage[i].path,
                                listImage[i].path,
                                listImage[i].name,
                                listImage[i].size,
                                listImage[i].duration,
                                listImage[i].dataType,
                                listImage[i].dateCreated,
                                listImage[i].folderPlaylist, true
                            )
                        )
                    } else {
                        model.add(
                            TypeModel(
                                listImage[i].id,
                                listImage[i].path,
                                listImage[i].path,
                                listImage[i].name,
                                listImage[i].size,
                                listImage[i].duration,
                                listImage[i].dataType,
                                listImage[i].dateCreated,
                                listImage[i].folderPlaylist,
                                false
                            )
                        )
                    }

                }
            }
        }


        adapter = SelectionAdapter(this,CastPhotoItemHandler(this, 1)
        ).also { it.submitList(model) }

        // Example: for isSelect false, true, false the loop sets position to 1. If no entry is
        // marked, position keeps its previous value, which is 0 on first entry.
        for (i in model.indices) {
            if (model[i].isSelect) {
                position = i

            }

        }
        adapter.selectedPosition = position

        binding.rvImage.adapter = adapter
        updateNavigationButtons()
    }




    /**
     * With a single photo there is nowhere to step, so both buttons start out disabled. An empty
     * `model` skips this check.
     */
    override fun setupObservers() {
        if (model.size == 1) {
            setNextEnabled(false)
            setPreviousEnabled(false)
        }

        binding.imgNext.setOnClickListener(CastPhotoClickListener(this, 1))
        binding.imgPrevious.setOnClickListener(CastPhotoClickListener(this, 2))
        binding.imgConnect.setOnClickListener(CastPhotoClickListener(this, 3))
        binding.imgStartCast.setOnClickListener(CastPhotoClickListener(this, 4))
        binding.txtCastTo.setOnClickListener(CastPhotoClickListener(this, 5))

    }



    /**
     * Only request code 1999 with RESULT_OK is passed to ActivityResultHandler.handle. Any other
     * code or result is ignored after the superclass call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1999 -> {
                when (resultCode) {
                    RESULT_OK -> {

                        ActivityResultHandler.handle(this,resultCode)
                    }
                }
            }

        }
    }

    override fun onBackPressed() {


        finish()
        super.onBackPressed()


    }
    /**
     * binding is used only after super.onCreate returns. The receiver registered here is removed
     * in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(dataReceiver, IntentFilter("send_data_to_activity"))
        mainHandler = Handler(Looper.getMainLooper())

        adHelperLazy.value.setAdContainer(binding.flContainer)
        adHelperLazy.value.setShimmerView(binding.includedShimmer.shimmerLayout)


        // The container and shimmer view are handed to the AdsManager before loadAd is called.
        adHelperLazy.value.loadAd(AdLoadState.BANNER)
    }


    override fun onDestroy() {

        LocalBroadcastManager.getInstance(this).unregisterReceiver(dataReceiver)
        super.onDestroy()
    }

    /**
     * The selection is reread every time the screen returns to the front, and the marked photo is
     * loaded straight from its file path. This method only disables the buttons at the two ends of
     * the list; enabling them is left to updateNavigationButtons.
     */
    override fun onResume() {
        super.onResume()

        for (i in model.indices) {
            if (model[i].isSelect) {
                position = i
                val uri = model[i].path
                // File.name keeps only the last path segment, e.g. "/sdcard/DCIM/a.jpg" gives
                // "a.jpg".
                val file =   File(uri)
                val fileName = file.name
                Glide.with(this)
                    .load(file)
                    .into(binding.imgPhotoShow)
                binding.txtFileName.text = fileName
                if (position == 0) {
                    setPreviousEnabled(false)
                }
                if (position >= model.size - 1) {
                    setNextEnabled(false)
                }
            }
        }
    }

    /**
     * With an active, connected network, the scan screen opens through intentLauncher, so a
     * RESULT_OK there reopens the connecting dialog. Offline, the first action of the no-internet
     * dialog closes the connecting dialog and finishes this screen.
     */
    fun openValbeBex() {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        val isConnected = activeNetwork != null && activeNetwork.isConnected

        if (isConnected) {

            val intent = Intent(this, DevicesScanningActivity::class.java)
            intentLauncher.launch(intent)
        } else {
            DialogUtils.showNoInternetDialog(
                this,
                {
                    connectingDialog?.dismiss()
                    finish()
                },
                { }
            )

        }
    }

    /**
     * Builds a ForegroundService intent with "action_service" set to 3. On API 26 and later it is
     * wrapped in a RunnableTask with code 12, which is posted to the main looper; below that it is
     * started directly with startService.
     */
    fun sendServiceAction() {
        val intent = Intent(this, ForegroundService::class.java)
        intent.putExtra("action_service", 3)
        val runnableTask = RunnableTask(
            12,this,intent
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Handler(Looper.getMainLooper()).post(runnableTask)
        } else {
            startService(intent)
        }
    }
    /**
     * The icon and isEnabled are always switched together, so the button's look matches whether it
     * can be clicked.
     */
    fun setNextEnabled(isEnabled: Boolean ) {
        if(isEnabled) {
            binding.imgNext.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_button_next
                )
            )
            binding.imgNext.isEnabled = true
        }else{
            binding.imgNext.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_bt_round_next_disable
                )
            )
            binding.imgNext.isEnabled = false
        }


    }
    fun setPreviousEnabled(isEnabled: Boolean ) {
        if(isEnabled) {
            binding.imgPrevious.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_button_previous
                )
            )
            binding.imgPrevious.isEnabled = true
        }else{
            binding.imgPrevious.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_bt_round_previous_disable
                )
            )
            binding.imgPrevious.isEnabled = false
        }


    }
    /**
     * Example: with three photos at position 2, Next is disabled and Previous enabled; at position
     * 0 of one photo, both are disabled. The list then scrolls so that the current entry is in
     * view.
     */
    fun updateNavigationButtons() {
        if (position >= model.size - 1) {
            setNextEnabled(false)

        } else {

            setNextEnabled(true)

        }

        if (position <= 0) {
            setPreviousEnabled(false)

        } else {
            setPreviousEnabled(true)

        }
        binding.rvImage.scrollToPosition(position)


    }

    /**
     * Casts the photo now shown: ForegroundService serves it and hands its URL to the TV picked in
     * the device list. Without a TV the no-device dialog offers the scan.
     */
    fun startCast() {
        // The entry marked isSelect comes first, and model[position] is the fallback. With an
        // empty `model`, getOrNull returns null and the no-device dialog is shown.
        val selected = model.firstOrNull { it.isSelect } ?: model.getOrNull(position)
        if (DeviceConnectService.connectedDevice == null || selected == null) {
            showNoDeviceDialog()
            return
        }
        val intent = Intent(this, ForegroundService::class.java)
            .putExtra("typeModelToForeGroundService", selected)
            .putExtra("typeMediaToForeGroundService", "image")
        // ContextCompat uses startForegroundService on API 26 and later and startService below
        // that.
        ContextCompat.startForegroundService(this, intent)
    }

    /**
     * Runs the same connectivity check as openValbeBex; the offline branch behaves the same way,
     * closing the connecting dialog and finishing the screen.
     */
    fun showNoDeviceDialog() {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        val isConnected = activeNetwork != null && activeNetwork.isConnected

        if (isConnected) {
            // When a network is up, confirming the info dialog leads into openValbeBex,
            // which checks connectivity again.
            DialogUtils.showInfoDialog(
                this,
                { },
                { openValbeBex() },
                getString(R.string.no_device_connected),
                getString(R.string.start_scanning_and_select),
                getString(R.string.ok)

            )
        } else {
            DialogUtils.showNoInternetDialog(
                this,
                {
                    connectingDialog?.dismiss()
                    finish()
                },
                { }
            )
        }
    }

}
