/*
 * Binds images and player controls to views, and holds no state. loadImage resolves a drawable
 * resource through AppCompatResources and hands it to an ImageView. The ImageView.bind extension
 * forwards to loadImage with the same arguments. bindPlayerControl makes a PlayerControlView show
 * its controls.
 */
package layoutIdLookup

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.exoplayer2.ui.PlayerControlView

/**
 * Puts a drawable resource into an ImageView. A resource id of 0 clears the image.
 */
object ResourceImageBinder {
    fun loadImage(imageView: ImageView, context: Context, @DrawableRes resId: Int) {
        // Zero is tested first because it names no resource; instead of looking it up, the view
        // gets null and shows nothing.
        imageView.setImageDrawable(if (resId == 0) null else AppCompatResources.getDrawable(context, resId))
    }

    /** Shows the player's controls again after a state change (cast screens). */
    fun bindPlayerControl(view: PlayerControlView) {
        view.show()
    }
}

/**
 * Same as ResourceImageBinder.loadImage, for callers that read better with the view first.
 */
fun ImageView.bind(context: Context, @DrawableRes resId: Int) {
    // The receiver is passed as the view, so the 0 case behaves exactly as in loadImage.
    ResourceImageBinder.loadImage(this, context, resId)
}
