/*
 * A bottom navigation bar with three tabs, Remote, Cast and Setting, inflated from
 * bottom_main_layout. A tap on a tab's container highlights that tab through setItemSelected, then
 * calls that tab's callback. setCurrentTabSelected highlights a tab from code after a 50 ms delay.
 * currentTab records the last selected tab and can only be changed from inside the view.
 * Highlighting tints the chosen icon and label with color_8C31FF and resets the other two tabs to
 * white.
 */
package com.utility.remotetv.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import bottomnav.BottomTab
import com.tvremote.universalremotetv.telrivik.screenmirroring.R

/**
 * The Context plus AttributeSet constructor lets the view be declared in XML layouts.
 */
class BottomMainView(
    ctx: Context,
    attrs: AttributeSet?,
) : FrameLayout(ctx, attrs) {

    /**
     * Each tab has three views: a container that takes clicks, an icon that gets tinted and a
     * label that gets recoloured.
     */
    private lateinit var llRemote: LinearLayoutCompat
    private lateinit var ivRemote: ImageView
    private lateinit var tvRemote: TextView

    private lateinit var llCast: LinearLayoutCompat
    private lateinit var ivCast: ImageView
    private lateinit var tvCast: TextView

    private lateinit var llSetting: LinearLayoutCompat
    private lateinit var ivSetting: ImageView
    private lateinit var tvSetting: TextView

    /**
     * Each callback gets the clicked tab; while null, a tap only moves the highlight.
     */
    var onRemoteClick: ((BottomTab) -> Unit)? = null
    var onCastClick: ((BottomTab) -> Unit)? = null
    var onSettingClick: ((BottomTab) -> Unit)? = null

    /**
     * setCurrentTabSelected sets this right away, before the delayed highlight runs;
     * setItemSelected sets it again after recolouring.
     */
    var currentTab: BottomTab? = null
        private set

    init {
        // attachToRoot true puts the layout's children directly into this FrameLayout, which is
        // what lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.bottom_main_layout, this, true)

        llRemote = findViewById(R.id.llBottomMainRemote)
        ivRemote = findViewById(R.id.ivBottomMainRemote)
        tvRemote = findViewById(R.id.tvBottomMainRemote)

        llCast = findViewById(R.id.llBottomMainCast)
        ivCast = findViewById(R.id.ivBottomMainCast)
        tvCast = findViewById(R.id.tvBottomMainCast)
        llSetting = findViewById(R.id.llBottomMainSetting)
        ivSetting = findViewById(R.id.ivBottomMainSetting)
        tvSetting = findViewById(R.id.tvBottomMainSetting)

        // The highlight is applied before the callback, so a callback that reads currentTab
        // already sees the tapped tab.
        llRemote.setOnClickListener {
            BottomTab.Remote.also {
                setItemSelected(it)
                onRemoteClick?.invoke(it)
            }
        }

        llCast.setOnClickListener {
            BottomTab.Cast.also {
                setItemSelected(it)
                onCastClick?.invoke(it)
            }
        }
        llSetting.setOnClickListener {
            BottomTab.Setting.also {
                setItemSelected(it)
                onSettingClick?.invoke(it)
            }
        }
    }

    /**
     * Callers can read currentTab at once, but the colours change 50 ms later on the view's
     * message queue.
     */
    fun setCurrentTabSelected(
        tab: BottomTab
    ) {
        currentTab = tab
        // The posted runnable reads currentTab when it runs, not when it is posted. Example:
        // setCurrentTabSelected(Cast), then a tap on Setting 20 ms later sets currentTab to
        // Setting, and at 50 ms the runnable highlights Setting, not Cast.
        postDelayed({
            setItemSelected(currentTab ?: BottomTab.Remote)
        }, 50)
    }

    /**
     * Each branch sets all three tabs, one highlighted and two white, so the result does not
     * depend on which tab was highlighted before.
     */
    private fun setItemSelected(tab: BottomTab) {
        when (tab) {
            BottomTab.Remote -> {
                ivRemote.setImageTintList(
                    ColorStateList.valueOf(
                        resources.getColor(R.color.color_8C31FF)
                    )
                )
                tvRemote.setTextColor(resources.getColor(R.color.color_8C31FF))
                ivCast.setImageTintList(
                    ColorStateList.valueOf(
                        resources.getColor(R.color.white)
                    )
                )
                tvCast.setTextColor(resources.getColor(R.color.white))
                ivSetting.setImageTintList(
                    ColorStateList.valueOf(
                        resources.getColor(R.color.white)
                    )
                )
                tvSetting.setTextColor(resources.getColor(R.color.white))
            }

            BottomTab.Cast -> {
                ivCast.setImageTintList(
                    ColorStateList.valueOf(
                        resources.getColor(R.color.color_8C31FF)
                    )
                )
                tvCast.setTextColor(resources.getColor(R.color.color_8C31FF))
                ivRemote.setImageTintList(
                    ColorStateList.valueOf(
                        resources.getColor(R.color.white)
                    )
                )
                tvRemote.setTextColor(resources.getColor(R.color.white))
                ivSetting.setImageTintList(
                    ColorStateList.valueOf(
                        resources.getColor(R.color.white)
                    )
                )
                tvSetting.setTextColor(resources.getColor(R.color.white))
            }

            BottomTab.Setting -> {
                ivSetting.setImageTintList(
                    ColorStateList.valueOf(
                        resources.getColor(R.color.color_8C31FF)
                    )
                )
                tvSetting.setTextColor(resources.getColor(R.color.color_8C31FF))
                ivCast.setImageTintList(
                    ColorStateList.valueOf(
                        resources.getColor(R.color.white)
                    )
                )
                tvCast.setTextColor(resources.getColor(R.color.white))
                ivRemote.setImageTintList(
                    ColorStateList.valueOf(
                        resources.getColor(R.color.white)
                    )
                )
                tvRemote.setTextColor(resources.getColor(R.color.white))
            }
        }
        // Recorded after the colours are applied, so currentTab always names the tab that is shown
        // highlighted.
        currentTab = tab
    }
}
