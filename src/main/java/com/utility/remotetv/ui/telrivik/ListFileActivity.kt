/*
 * Lists the device's video, image or audio media, chosen by the "type_screen" extra and defaulting
 * to video. setupViews sets the title, a grid or list layout, two sort popups and the click
 * listeners, obtains MediaViewModel, then calls requestMediaPermission. Once the permission is
 * held, loadMedia queries folders on the IO dispatcher and posts them to mediaLiveData, which the
 * activity observes. On the legacy storage permission, each refusal increments a preference
 * counter and shows sample files, and once the counter reaches 2 a custom dialog replaces the
 * system prompt. Dependencies arrive through inject when the context becomes available, and
 * subclasses may supply a native ad view.
 */
package com.utility.remotetv.ui.telrivik

import android.app.Activity
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.tv.discovery.BaseActivity
import app.dialog.DispatchClickListener
import app.dialog.NetworkChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.dialog.UiUtils
import app.databinding.ConfirmDialogBindingBase
import app.databinding.LoadingListBase
import app.databinding.SortAlbumBindingBase
import app.telrivik.listener.ListFileClickListener
import listener.ListFileDismissListener
import app.telrivik.listener.ListFileLoadAction
import app.telrivik.listener.ListFileResultCallback
import app.telrivik.listener.ListFileSelectionHandler
import app.ui.filelist.MediaListAdapter
import app.ui.filelist.SelectionAdapter
import com.utility.remotetv.ui.telrivik1.modle.TypeModel
import app.settings.AppPreferences
import app.placement.PreferenceHolder
import app.component.AppSubcomponent
import app.util.getSampleFiles
import app.util.queryMediaFolders
import analytics.FirebaseAnalyticsHelper
import media.MediaViewModel
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.managers.ActivityComponentManager
import androidx.lifecycle.Observer
import nativeads.NativeAdView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import android.text.style.TypefaceSpan
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import extensions.updateVisibility
import com.tvremote.universalremotetv.telrivik.screenmirroring.R

/**
 * Open, so subclasses such as ListFileAudioActivity can override inject and getNativeAdView.
 */
open class ListFileActivity : BaseActivity<LoadingListBase>(R.layout.activity_list_file), GeneratedComponentManager<Any> {
    companion object {

        const val defaultFlag = 0
    }

    private var componentHolder: SavedStateHandleHolder? = null
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentLock: Any = Any()
    /**
     * Guards the base inject so the providers are read at most once.
     */
    private var injected: Boolean = false

    init {
        // Runs during super.onCreate, so the lateinit dependencies below are assigned before code
        // that runs after super.onCreate reads them.
        addOnContextAvailableListener { inject() }
    }


    private lateinit var mediaViewModel: MediaViewModel
    private lateinit var mediaAdapter: MediaListAdapter
    private lateinit var sortByAdapter: SelectionAdapter
    private lateinit var sortTypeAdapter: SelectionAdapter
    lateinit var popupSortType: PopupWindow
    lateinit var popupSortBy: PopupWindow
    @get:JvmName("preferenceHelperValue") lateinit var preferenceHelper: AppPreferences
    lateinit var nativeAdsUtils: PreferenceHolder
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    /**
     * "video" and "image" select those media kinds; the branches below treat any other value as
     * audio.
     */
    var typeScreen: String = "video"
    var sortType: String = "type_sort_date"
    var autoLoad: Boolean = true
    val sortByItems = arrayListOf<com.utility.remotetv.ui.telrivik1.modle.FolderModel>()
    val sortTypeItems = arrayListOf<String>()

    /**
     * Registered while the activity is being constructed, because the activity result API requires
     * registration before the activity is started. The result goes to ListFileResultCallback in
     * mode 0.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(),
            ListFileResultCallback(this, 0)::onActivityResult
        )

    /**
     * Results from the launched activity are routed to ListFileResultCallback in mode 1.
     */
    val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ListFileResultCallback(this, 1)::onActivityResult)

    override fun generatedComponent(): Any {
        val manager = getComponentManager()
        return manager.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val defaultProvider = super.defaultViewModelProviderFactory
        return DefaultViewModelFactories.getActivityFactory(this, defaultProvider)
    }



    /**
     * Order matters here: mediaViewModel is assigned before requestMediaPermission, because that
     * call can reach loadMedia, which reads the view model.
     */
    override fun setupViews() {
        typeScreen = intent.getStringExtra("type_screen") ?: "video"
        // fails fast when the analytics helper has not been injected
        if (typeScreen == "video") {
            firebaseAnalyticsHelper.javaClass
            (getBinding() as LoadingListBase).toolbarBinding.titleText.text = getString(R.string.video)

        } else if (typeScreen == "image") {
            firebaseAnalyticsHelper.javaClass
            (getBinding() as LoadingListBase).toolbarBinding.titleText.text = getString(R.string.image)

        } else {
            firebaseAnalyticsHelper.javaClass
            (getBinding() as LoadingListBase).toolbarBinding.titleText.text = getString(R.string.audio)
        }

        mediaAdapter = MediaListAdapter(this, typeScreen, ListFileSelectionHandler(this, 0))
        // Starts out matching typeScreen; updateMediaList later overwrites it with the type it
        // receives.
        getMediaAdapter().currentType = typeScreen

        (getBinding() as LoadingListBase).recyclerView.layoutManager =
            if (typeScreen == "audio") LinearLayoutManager(this) else GridLayoutManager(this, 3)
        (getBinding() as LoadingListBase).recyclerView.adapter = getMediaAdapter()

        // The two sort adapters share a handler class but use different modes, 1 and 2.
        sortByAdapter = SelectionAdapter(this,ListFileSelectionHandler(this, 1))
        sortTypeAdapter = SelectionAdapter(this, ListFileSelectionHandler(this, 2))

        // The label starts at Date, the first entry of the sort-by popup built below.
        val sortTypeValue = getString(R.string.date)
        updateSortLabel(sortTypeValue)

        // The sort-order popup lists descending first, then ascending.
        popupSortType = createSortPopup(sortTypeAdapter, arrayListOf(getString(R.string.descending), getString(R.string.ascending)))

        popupSortBy = createSortPopup(sortByAdapter, arrayListOf(getString(R.string.date), getString(R.string.name), getString(R.string.size)))

        (getBinding() as LoadingListBase).titleText.setOnClickListener(ListFileClickListener(this, 0))

        (getBinding() as LoadingListBase).subtitleText.setOnClickListener(ListFileClickListener(this, 1))
        (getBinding() as LoadingListBase).toolbarBinding.imageView.setOnClickListener(ListFileClickListener(this, 2))
        // These lines rebuild the key ViewModelProvider uses by default for a class. The instance
        // therefore matches one fetched with the plain get(Class) call and is kept in
        // viewModelStore across configuration changes.
        val viewModelClass = MediaViewModel::class
        val identifier = viewModelClass.qualifiedName ?: throw IllegalArgumentException(
            "Local and anonymous classes can not be ViewModels"
        )
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$identifier"
        val factory = defaultViewModelProviderFactory
        mediaViewModel = ViewModelProvider(
            viewModelStore,
            factory,
            defaultViewModelCreationExtras
        )[key, viewModelClass.java]
        requestMediaPermission()

        // Observed with this activity as lifecycle owner, so values are delivered only while it is
        // at least started, and observation ends when it is destroyed.
        mediaViewModel.mediaLiveData.observe(this,  Observer(ListFileSelectionHandler(this, 3)))

        // The ad view, when present, is attached inside the binding's frameLayout.
        val adView = getNativeAdView()
        if (adView != null) {
            val containerView = (getBinding() as LoadingListBase).frameLayout
            adView.attachTo(containerView)
        }

        // A second call; in ListFileAudioActivity it starts another loadNativeAd but returns the
        // same lazily built view.
        val nativeAdView2 = getNativeAdView()
        if (nativeAdView2 != null) {
            nativeAdView2.load()
        }
    }



    /**
     * Shows "<sort_by> <label>" and styles from the end of the prefix to the end, so the space and
     * the label are bold. For example, a 7-character prefix with "Date" gives a 12-character text
     * with spans over 7..12. On API 28+, where TypefaceSpan accepts a Typeface, the label also
     * gets the semibold font and the color -1, which is opaque white as an ARGB int.
     */
    fun updateSortLabel(sortLabel: String) {
        val sortPrefix = getString(R.string.sort_by)
        val sortValue = sortLabel
        SpannableString(sortValue).setSpan(ForegroundColorSpan(-1), 0, sortValue.length, 0)

        val fullText = "$sortPrefix $sortValue"
        val spannable = SpannableString(fullText)
        spannable.setSpan(StyleSpan(Typeface.BOLD), sortPrefix.length, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        if (Build.VERSION.SDK_INT >= 28) {
            spannable.setSpan(
                TypefaceSpan(Typeface.create(
                    if (isRestricted) null else ResourcesCompat.getFont(
                        this,
                        R.font.gilroy_semibold
                    ), 0
                )), sortPrefix.length, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(-1), sortPrefix.length, fullText.length, 0)
        }

        (getBinding() as LoadingListBase).titleText.text = spannable
    }

    /**
     * Checks the media permission for the screen's type on API 33+, or storage read access below
     * that, and loads at once when it is granted. Otherwise, a stored refusal count of 2 or more
     * shows a non-cancelable dialog, and a lower count asks the system again.
     */
    fun requestMediaPermission() {

        val systemVersion = Build.VERSION.SDK_INT

        if (systemVersion >= 33) {

            val permissionTypeRequired = when {
                typeScreen == "video" -> PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VIDEO")
                typeScreen == "image" -> PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES")
                else -> PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_AUDIO")
            }

            if (permissionTypeRequired) {
                loadMedia()
                return
            }
        } else {

            val hasPermission = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE")

            if (hasPermission) {
                loadMedia()
                return
            }
        }

        val prefHelper = getPreferenceHelper()
        val prefs = prefHelper.prefs
        // Incremented in onRequestPermissionsResult each time the pre-33 storage request is
        // refused.
        val permissionRequestCount = prefs.getInt("request_permission_times", 0)

        if (permissionRequestCount >= 2) {



            val onConfirm = ListFileLoadAction(this, 0)

            val onDismiss = ListFileLoadAction(this, 1)

            val binding = DataBindingUtil.inflate<ConfirmDialogBindingBase>(
                LayoutInflater.from(
                    this
                ), R.layout.dialog_request_permission, null as ViewGroup?, false)

            val parentView = binding.root
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(parentView)

            if (dialog.window != null) {
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            // 90% of the screen width, so 1080 px gives 972 px; the height wraps the content.
            val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
            if (dialog.window != null) {
                dialog.window!!.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            }

            if (dialog.window != null) {
                UiUtils.hideSystemBars(dialog.window!!, this)
            }

            // Each button gets its action and the dialog, with ids 1 and 2 distinguishing Yes from
            // No.
            binding.txtYes.setOnClickListener(DispatchClickListener(1, onConfirm, dialog))
            binding.txtNo.setOnClickListener(DispatchClickListener(2, onDismiss, dialog))

            // Back press and outside touches cannot close the dialog, so it is left only through
            // the button handlers.
            dialog.setCancelable(false)

            if (dialog.window != null) {
                UiUtils.hideSystemBars(dialog.window!!, this)
            }

            dialog.show()
        } else {


            // API 33+ requests go through permissionLauncher. Older versions use
            // requestPermissions with code 100, which onRequestPermissionsResult answers.
            if (systemVersion >= 33) {

                val isVideo = typeScreen == "video"

                if (isVideo) {

                    permissionLauncher.launch("android.permission.READ_MEDIA_VIDEO")
                } else if (typeScreen == "image") {

                    permissionLauncher.launch("android.permission.READ_MEDIA_IMAGES")
                } else {

                    permissionLauncher.launch("android.permission.READ_MEDIA_AUDIO")
                }
            } else {

                ActivityCompat.requestPermissions(this, arrayOf("android.permission.READ_EXTERNAL_STORAGE"), 100)
            }
        }
    }

    /**
     * Back from the app's settings page: loads the media when the permission is now granted,
     * otherwise shows the sample files.
     */
    fun onSettingsResult() {
        // Picks the same permission that requestMediaPermission checks for this API level and
        // screen type.
        val permission = if (Build.VERSION.SDK_INT < 33) "android.permission.READ_EXTERNAL_STORAGE"
        else if (typeScreen == "video") "android.permission.READ_MEDIA_VIDEO"
        else if (typeScreen == "image") "android.permission.READ_MEDIA_IMAGES"
        else "android.permission.READ_MEDIA_AUDIO"
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            loadMedia()
        } else {
            binding.progressBar.updateVisibility()
            updateMediaList(typeScreen, getSampleFiles(this, typeScreen))
        }
    }

    /**
     * Open so subclasses can replace it. An override does not run this body unless it calls super,
     * and the init listener's call dispatches to the override.
     */
    open fun inject() {
        if (!injected) {
            injected = true
            // The casts expect an AppSubcomponent and the listed provider types; any other type
            // throws ClassCastException.
            val component = (generatedComponent() as AppSubcomponent).appComponent

            val component2 = component.providerThree.get() as NetworkChecker

            preferenceHelper = component.providerTwo.get() as AppPreferences

            nativeAdsUtils = component.providerFour.get() as PreferenceHolder

            firebaseAnalyticsHelper = component.providerFive.get() as FirebaseAnalyticsHelper
        }
    }


    /**
     * Hook for subclasses; the default returns no ad.
     */
    open fun getNativeAdView(): NativeAdView? = null


    /**
     * Same double-checked locking as elsewhere: only one ActivityComponentManager is created, and the
     * result is never null.
     */
    fun getComponentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this as Activity)
                }
            }
        }
        return componentManager!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (application is GeneratedComponentManager<*>) {
            // By this point inject has already run during super.onCreate and created the component
            // manager, so this reuses it.
            val creationState = getComponentManager().getSavedStateHandleHolder()
            componentHolder= creationState

            if (componentHolder!!.isInvalid()) {
                componentHolder!!.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        componentHolder?.clear()
    }

    /**
     * Loads media only when the first result is the storage read permission and it was granted,
     * and treats any other outcome as a refusal. On API 33+ a refusal returns here without further
     * action. Below 33 it raises the refusal count and shows sample files in place of real media.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults.isEmpty() is tested first, so an empty result, as from an interrupted
        // request, never indexes either array.
        if (grantResults.isEmpty() || permissions[0] != "android.permission.READ_EXTERNAL_STORAGE" || grantResults[0] != PackageManager.PERMISSION_GRANTED) {

            val currentAndroidVersion = Build.VERSION.SDK_INT
            if (currentAndroidVersion >= 33) {
                return
            }

            val prefHelper = getPreferenceHelper()
            val prefs = prefHelper.prefs
            val currentCount = prefs.getInt("request_permission_times", 0)
            // For example, a count of 1 becomes 2, after which requestMediaPermission shows the
            // dialog instead of asking the system.
            val newCount = currentCount + 1
            val editor = prefHelper.editor
            editor.putInt("request_permission_times", newCount)
            // apply writes the preference asynchronously; the in-memory value is updated at once.
            editor.apply()
            val progressBar = (getBinding() as LoadingListBase).progressBar
            progressBar.updateVisibility()
            val mediaList = getSampleFiles(this, typeScreen)
            updateMediaList(typeScreen, mediaList)
            return
        }
        loadMedia()
    }

    /**
     * Throws if called before setupViews assigns the adapter.
     */
    fun getMediaAdapter(): MediaListAdapter {
        return this.mediaAdapter ?: throw UninitializedPropertyAccessException("adapter")
    }
    fun loadMedia() {
        // These values are captured before launching, so this load keeps the type current at call
        // time even if typeScreen changes later.
        val viewModel = mediaViewModel
        val progressBar = (getBinding() as LoadingListBase).progressBar
        val type = typeScreen

        // Launched in lifecycleScope, so the work is cancelled when the activity is destroyed:
        // progress shown, the folders queried off the main thread, progress hidden, result posted.
        lifecycleScope.launch {
            progressBar.visibility = android.view.View.VISIBLE
            val list = withContext(Dispatchers.IO) { queryMediaFolders(this@ListFileActivity, type) }
            progressBar.updateVisibility()
            viewModel.mediaLiveData.value = list
        }
    }


    /**
     * Throws if inject has not assigned the preferences yet.
     */
    fun getPreferenceHelper(): AppPreferences {
        return preferenceHelper ?: throw UninitializedPropertyAccessException("lateinit property preferenceHelper has not been initialized")
    }

    /**
     * Fills the adapter with the given labels before building the popup, so the list is ready the
     * first time it is shown. Width and height -2 are WRAP_CONTENT, so the list and popup size to
     * their rows. Outside touches dismiss the popup, which notifies ListFileDismissListener.
     */
    fun createSortPopup(adapter: SelectionAdapter, list: ArrayList<String>): PopupWindow {
        adapter.items.clear()
        adapter.items.addAll(list)
        adapter.notifyDataSetChanged()

        val systemService = getSystemService("layout_inflater")
        val isLayoutInflater = systemService as LayoutInflater
        val viewSortMedia = DataBindingUtil.inflate<SortAlbumBindingBase>(isLayoutInflater, R.layout.view_sort_media, null as ViewGroup?, false)
        val params = viewSortMedia.rvSortAlbum.layoutParams
        params.width = -2
        params.height = -2

        viewSortMedia.rvSortAlbum.layoutParams = params

        viewSortMedia.rvSortAlbum.adapter = adapter
        val popup = PopupWindow(viewSortMedia.root, -2, -2)

        val menuDrawable = ContextCompat.getDrawable(this,  R.drawable.bg_popup_menu_sort)
        popup.setBackgroundDrawable(menuDrawable)
        popup.elevation = 4.0f
        popup.isOutsideTouchable = true

        val dismissListener = ListFileDismissListener(this)

        popup.setOnDismissListener(dismissListener)

        return popup
    }

    /**
     * Replaces the adapter's items and refreshes the whole list. backupItems is replaced only when
     * it holds no more items than the new list, so a 3-item list leaves a 10-item backup
     * untouched.
     */
    fun updateMediaList(type: String, mediaList: ArrayList<TypeModel>) {
        val items = mediaList

        // An empty list skips the pool clear, so pooled views are kept in that case.
        if (items.size > 0) {
            val pool = (getBinding() as LoadingListBase).recyclerView.recycledViewPool

            // Clears every view type's scrap heap (the library's own RecycledViewPool.clear()).
            pool.clear()
        }

        val adapter = getMediaAdapter()

        adapter.currentType = type

        adapter.items.clear()

        adapter.items.addAll(mediaList)

        if (adapter.backupItems.size <= adapter.items.size) {
            adapter.backupItems.clear()

            adapter.backupItems.addAll(mediaList)
        }

        adapter.notifyDataSetChanged()
    }
}
