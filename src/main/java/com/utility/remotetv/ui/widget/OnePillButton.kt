package com.utility.remotetv.ui.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The channel and volume pills of the "one" remote. Same widget as NormalPillButton, under the
 * name its layout and binding use.
 */
class OnePillButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : NormalPillButton(context, attrs)
