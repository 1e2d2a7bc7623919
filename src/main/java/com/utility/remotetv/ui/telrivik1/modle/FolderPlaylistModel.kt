/*
 * A playlist folder record sent as a Parcelable. Its id, name and creation date are written and
 * read back in the same order.
 */
package com.utility.remotetv.ui.telrivik1.modle

import android.os.Parcel
import android.os.Parcelable

data class FolderPlaylistModel(
    var id: Int = 0,
    var namePlaylist: String = "",
    var dateCreated: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
    )

    /**
     * The order of these writes must match the reads in the Parcel constructor: the int id first,
     * then the name, then the date.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(namePlaylist)
        dest.writeString(dateCreated)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FolderPlaylistModel> {
        override fun createFromParcel(parcel: Parcel): FolderPlaylistModel {
            return FolderPlaylistModel(parcel)
        }

        override fun newArray(size: Int): Array<FolderPlaylistModel?> {
            return arrayOfNulls(size)
        }
    }
}
