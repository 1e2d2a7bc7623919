package com.utility.remotetv.ui.telrivik.viewmodel

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, an id of 0 lets Room assign the key on insert.
 */
@Entity(tableName = "FolderPlaylistModel")
data class FolderPlaylistModel(
    @PrimaryKey(autoGenerate = true) var id: Int,
    var namePlaylist: String,
    var dateCreated: String,
) : Parcelable {
    /**
     * Order must match writeToParcel: id, namePlaylist, then dateCreated. A null string becomes
     * "".
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        namePlaylist = parcel.readString() ?: "",
        dateCreated = parcel.readString() ?: "",
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(namePlaylist)
        dest.writeString(dateCreated)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FolderPlaylistModel> {
        override fun createFromParcel(parcel: Parcel): FolderPlaylistModel =
            FolderPlaylistModel(parcel)

        override fun newArray(size: Int): Array<FolderPlaylistModel?> =
            arrayOfNulls(size)
    }
}
