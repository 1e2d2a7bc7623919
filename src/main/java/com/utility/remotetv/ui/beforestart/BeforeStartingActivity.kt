/*
 * Shows a screen of three text blocks, each a white bold title followed by plain body text, and
 * gives a fourth view a click listener. The activity is also its own Hilt component source.
 * getComponentManager lazily creates one ActivityComponentManager, and generatedComponent
 * delegates to it. onCreate uses that manager to fetch a SavedStateHandleHolder, which onDestroy
 * clears. The view-model factory getter wraps the default factory, so Hilt-aware view models can
 * be created here.
 */
package com.utility.remotetv.ui.beforestart

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.lifecycle.ViewModelProvider
import app.tv.discovery.BaseActivity
import app.dispatch.ActionClickListener
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import app.databinding.AbstractQuadTextBinding
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import androidx.core.content.ContextCompat
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/**
 * The layout id passed to BaseActivity selects the screen, and setupViews casts getBinding() to
 * AbstractQuadTextBinding, so the layout must bind to that type.
 */
class BeforeStartingActivity : BaseActivity<AbstractQuadTextBinding>(R.layout.before_starting_activity), GeneratedComponentManager<Any> {
    companion object {
        const val defaultFlag = 0
    }

    /**
     * Assigned in onCreate only when the application is a GeneratedComponentManager, so it can
     * still be null in onDestroy.
     */
    private var componentHolder: SavedStateHandleHolder? = null
    /**
     * Volatile, so the unsynchronized first null check in getComponentManager sees a manager
     * published by another thread.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentLock: Any = Any()
    private var injected: Boolean = false

    init {
        // Fires during super.onCreate, when the activity first has a context, and only marks the
        // flag.
        addOnContextAvailableListener { injected = true }
    }

    /**
     * Creates the shared manager on the first call, then returns the component it holds.
     */
    override fun generatedComponent(): Any {
        val manager = getComponentManager()
        return manager.generatedComponent()
    }

    /**
     * The default factory is wrapped, so view models created for this activity go through
     * DefaultViewModelFactories.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val defaultProvider = super.defaultViewModelProviderFactory
        return DefaultViewModelFactories.getActivityFactory(this, defaultProvider)
    }

    /**
     * Each block records the builder length before appending the title, so its spans cover exactly
     * the title. The separator and body appended afterwards stay unstyled, because
     * SPAN_EXCLUSIVE_EXCLUSIVE spans do not grow over text added at their end. For example, a
     * 5-character title gets spans over 0..5, the separator sits at 5 and the body starts at 6.
     */
    override fun setupViews() {

        val firstText = SpannableStringBuilder("")
        val firstTitle = getString(R.string.before_title_1)
        val start1 = firstText.length
        firstText.append(firstTitle)
        val titleColor1 = ContextCompat.getColor(this, R.color.white)
        firstText.setSpan(ForegroundColorSpan(titleColor1), start1, firstText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        firstText.setSpan(StyleSpan(Typeface.BOLD), start1, firstText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val start2 = firstText.length
        firstText.append(" ")
        val firstContent = getString(R.string.before_content_1)
        val contentStart1 = firstText.length

        firstText.append(firstContent)


        val secondText = SpannableStringBuilder("")
        val secondTitle = getString(R.string.before_title_2)
        val start3= secondText.length
        secondText.append(secondTitle)
        secondText.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.white)), start3, secondText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        secondText.setSpan(StyleSpan(Typeface.BOLD), start3, secondText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        val start4 = secondText.length
        // The second block splits title and body with a line break, while the first and third
        // blocks use a space.
        secondText.append("\n")
        val secondContent = getString(R.string.before_content_2)
        val contentStart2 = secondText.length
        secondText.append(secondContent)


        val fourthText = SpannableStringBuilder("")
        val fourthTitle = getString(R.string.before_title_3)
        val start5= fourthText.length
        fourthText.append(fourthTitle)
        fourthText.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.white)), start5, fourthText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        fourthText.setSpan(StyleSpan(Typeface.BOLD), start5, fourthText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val start6= fourthText.length
        fourthText.append(" ")
        val fourthContent = getString(
            R.string.before_content_3
        )
        val contentStart3 = fourthText.length
        fourthText.append(fourthContent)


        (getBinding() as AbstractQuadTextBinding).firstText.text = firstText
        (getBinding() as AbstractQuadTextBinding).secondText.text = secondText
        (getBinding() as AbstractQuadTextBinding).fourthText.text = fourthText

        (getBinding() as AbstractQuadTextBinding).thirdText.setOnClickListener(
            ActionClickListener(
                this,
                3
            )
        )
    }
    /**
     * Double-checked locking: the outer check skips the lock once the manager is set, and the
     * inner check stops two threads that both saw null from each creating a manager.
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

    /**
     * The holder is only looked up when the application itself is a GeneratedComponentManager.
     * Creation extras are stored only if the holder reports ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (application is GeneratedComponentManager<*>) {
            val creationState = getComponentManager().getSavedStateHandleHolder()
            componentHolder= creationState

            if (componentHolder!!.isInvalid()) {
                componentHolder!!.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the holder fetched in onCreate; when no holder was fetched, nothing is called.
        componentHolder?.clear()
    }


}
