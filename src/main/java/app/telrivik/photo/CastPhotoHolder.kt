/*
 * Keeps one shared instance whose nullable list carries the chosen media items from one screen to
 * the next.
 */
package app.telrivik.photo

import com.utility.remotetv.ui.telrivik1.modle.TypeModel

/**
 * Hands the image list from the list screen to CastPhotoActivity: the list screen sets [items]
 * before it starts the cast screen, which takes it once and clears it.
 */
class CastPhotoHolder private constructor() {
    /**
     * Null whenever no list is waiting to be taken.
     */
    var items: ArrayList<TypeModel>? = null

    companion object {
        @JvmField
        val INSTANCE = CastPhotoHolder()
    }
}
