/*
 * A time bar that turns itself on only when the caller's last setEnabled value is true and the
 * force-disable flag is off. Clearing the flag restores the state the caller last requested.
 */
package com.utility.remotetv.ui.telrivik1

import android.content.Context
import android.util.AttributeSet
import com.google.android.exoplayer2.ui.DefaultTimeBar

class ExtendedTimeBar : DefaultTimeBar {
  private var userEnabled = false
  private var forceDisabled = false
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, attrs)
  override fun setEnabled(enabled: Boolean) {
    userEnabled = enabled
    super.setEnabled(!forceDisabled && enabled)
  }
  fun setForceDisabled(forceDisabled: Boolean) {
    this.forceDisabled = forceDisabled
    setEnabled(userEnabled)
  }
}
