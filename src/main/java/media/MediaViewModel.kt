/*
 * Keeps the folder list as ViewModel state in a LiveData. The value may be null, which is also its
 * value before anything is set.
 */
package media

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.utility.remotetv.ui.telrivik1.modle.FolderModel

/** Holds the media folders that ListFileActivity queried from MediaStore. */
class MediaViewModel : ViewModel() {
    val mediaLiveData = MutableLiveData<List<FolderModel>?>()
}
