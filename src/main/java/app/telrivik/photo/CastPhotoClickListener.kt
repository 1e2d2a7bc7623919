/*
 * Builds the button click handlers of the cast-photo screen as extensions on CastPhotoActivity,
 * each picked by an index when the listener is created. The previous and next branches find the
 * selected photo from the isSelect flags in model and move that flag one step. They then reload
 * the image with Glide, change the activity's position by one and redraw the old and new adapter
 * rows. CastPhotoClickListener wraps the same function by delegation so it can be passed as a
 * class.
 */
package app.telrivik.photo

import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.utility.remotetv.ui.telrivik1.cast_photo.CastPhotoActivity
import java.io.File

/**
 * Index 0 goes back, 2 steps to the previous photo, 1 to the next, 3 scans, 4 casts the photo
 * (or asks for a device); any other value shows the no-device dialog.
 */
internal fun CastPhotoActivity.toClickListener(index: Int): View.OnClickListener {
    return View.OnClickListener {
        when (index) {
            0 -> onBackPressed()

            3 -> openValbeBex()

            4 -> startCast()

            2 -> {
                // If no item is flagged, selectedIndex stays 0, so this branch shows the
                // cannot-go-back toast.
                var selectedIndex = 0
                // When several items are flagged, the last one wins. The lambda's index shadows
                // the outer index only inside this loop.
                model.forEachIndexed { index, typeModel ->
                    if (typeModel.isSelect) selectedIndex = index
                }
                if (selectedIndex == 0) {
                    Toast.makeText(
                        this,
                        getString(com.tvremote.universalremotetv.telrivik.screenmirroring.R.string.cannot_back_cast),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // All flags are cleared before the neighbour is marked, so exactly one item
                    // stays selected.
                    model.forEachIndexed { index, typeModel -> typeModel.isSelect = false }
                    model[selectedIndex - 1].isSelect = true
                    val obj = File(model[selectedIndex - 1].path)
                    Glide.with(this).load(obj).into(binding.imgPhotoShow)
                    binding.txtFileName.text = obj.nameWithoutExtension
                    val typeModel = model[selectedIndex - 1]
                    // The adapter's selectedPosition is taken from position, not selectedIndex, so
                    // the two must already agree for the right row to be highlighted.
                    position--
                    updateNavigationButtons()
                    // The old position is saved before it is overwritten so that both rows get
                    // redrawn. For example, moving from 3 to 2 calls notifyItemChanged(3) and then
                    // notifyItemChanged(2).
                    val lastSelectedIndex = (adapter).selectedPosition
                    (adapter).selectedPosition = position
                    (adapter).notifyItemChanged(lastSelectedIndex)
                    (adapter).notifyItemChanged((adapter).selectedPosition)

                    // After a step back a later photo always exists, so the next button is turned
                    // back on.
                    setNextEnabled(true)
                }
            }

            1 -> {
                var selectedIndex = 0
                model.forEachIndexed { index, typeModel ->
                    if (typeModel.isSelect) selectedIndex = index
                }
                // With a single photo, selectedIndex 0 equals size - 1, so the cannot-forward
                // toast is shown.
                if (selectedIndex == model.size - 1) {
                    Toast.makeText(
                        this,
                        getString(com.tvremote.universalremotetv.telrivik.screenmirroring.R.string.cannot_forward),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    model.forEachIndexed { index, typeModel -> typeModel.isSelect = false }
                    model[selectedIndex + 1].isSelect = true
                    val obj =
                        File(model[selectedIndex + 1].path)
                    Glide.with(this).load(obj).into(binding.imgPhotoShow)
                    binding.txtFileName.text = obj.nameWithoutExtension
                    val typeModel = model[selectedIndex + 1]
                    // This mirrors the previous branch. Going from 2 to 3 redraws rows 2 and 3.
                    position++
                    updateNavigationButtons()
                    val lastIndex = (adapter).selectedPosition
                    (adapter).selectedPosition = position
                    (adapter).notifyItemChanged(lastIndex)
                    (adapter).notifyItemChanged((adapter).selectedPosition)
                    // After a step forward an earlier photo always exists, so the previous button
                    // is turned back on.
                    setPreviousEnabled(true)
                }
            }

            else -> showNoDeviceDialog()
        }
    }
}

/** The click listener of the cast-photo screen's buttons (index as in toClickListener). */
class CastPhotoClickListener(activity: CastPhotoActivity, index: Int) :
    View.OnClickListener by activity.toClickListener(index)
