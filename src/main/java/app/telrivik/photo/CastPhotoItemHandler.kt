/*
 * Produces the list-level callbacks of the cast-photo screen from an index. Index 0 reacts to a
 * connection attempt: it shows the connecting dialog and schedules backPressListener to run after
 * 30 seconds. Any other index treats its argument as a tapped TypeModel and displays it.
 * CastPhotoItemHandler exposes the same lambda as a class by delegation.
 */
package app.telrivik.photo

import android.util.Log
import com.bumptech.glide.Glide
import com.utility.remotetv.ui.telrivik1.cast_photo.CastPhotoActivity
import com.utility.remotetv.ui.telrivik1.modle.TypeModel
import java.io.File

internal fun CastPhotoActivity.toItemHandler(index: Int): (model: Any?) -> Unit {
    return {
        when (index) {
            0 -> {
                Log.e("aperoAd", "CastPhotoActivity - connectDevice: ")

                connectingDialog?.show()
                // 30000 ms is 30 seconds. toTask index 4 removes this callback once the connection
                // goes ahead.
                mainHandler?.postDelayed(
                    backPressListener,
                    30000
                )
            }

            else -> {
                // A null argument or one that is not a TypeModel fails this cast.
                val item = it as TypeModel

                val obj = File(item.path)
                Glide.with(this).load(obj).into(binding.imgPhotoShow)

                binding.txtFileName.text =
                    obj.name

                // indexOf compares by equality and returns -1 when the item is not in
                // adapter.items.
                position = adapter.items.indexOf(item)
                // This only turns the next button off for the last item and never turns it back on
                // here.
                if (position >= (model.size - 1)) {
                    setNextEnabled(false)
                }

                // The selection is stored on the model objects themselves, so every flag is
                // cleared before the tapped item is marked.
                model.indices.forEach {
                    model[it].isSelect = false
                }

                val selectedItem = item as TypeModel
                selectedItem.isSelect = true

                updateNavigationButtons()
            }
        }
    }
}

/** Connection callback (0) and thumbnail tap (1) of the cast-photo screen, as in toItemHandler. */
class CastPhotoItemHandler(activity: CastPhotoActivity, index: Int) :
    (Any?) -> Unit by activity.toItemHandler(index)
