/*
 * Opens the more menu for a device row, dropped down from the tapped view. Menu clicks go through
 * DispatchClickListener, together with the window and a mode-0 DeviceActionCallback that receives
 * the clicked view id. For the connected device, primaryText is disabled and greyed.
 */
package app.devices

import android.content.res.Resources
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.dialog.DispatchClickListener
import app.databinding.TwoActionTextBinding
import com.tvremote.universalremotetv.telrivik.screenmirroring.R
import com.utility.remotetv.data.model.TvEntity

class TvMoreClickListener(
    val position: Int,
    val tvEntity: TvEntity,
    val listener: DeviceInfoAdapter,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val isConnectedDevice: Boolean = tvEntity.address == listener.currentConnectedIp
        val dispatchClickListener = DeviceActionCallback(position, tvEntity, listener)
        val binding = DataBindingUtil.inflate<TwoActionTextBinding>(
            LayoutInflater.from(v.context),
            R.layout.layout_popup_more_item,
            null,
            false
        )
        // The popup takes 45% of the screen width
        val itemWidth = 0.45f * Resources.getSystem().displayMetrics.widthPixels
        // Passing true makes the popup focusable, so it takes input focus while it is shown.
        val window = PopupWindow(binding.root, itemWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT, true)
        if (isConnectedDevice) {
            binding.primaryText.isEnabled = false
            binding.primaryText.setTextColor(ContextCompat.getColor(v.context, R.color.grey_7F))
        }
        binding.mClickHandler = DispatchClickListener(0, window, dispatchClickListener)
        // With END gravity the popup's right edge lines up with the anchor's right edge. The
        // offset of minus half the anchor width then moves it left, so a 100 px icon shifts it 50
        // px.
        window.showAsDropDown(v, -v.width / 2, 0, Gravity.END)
    }
}
