/*
 * A media item record with nine string-typed details and a selection flag, sent as a Parcelable.
 * writeToParcel writes the int id, nine strings and then the flag as an int. The Parcel
 * constructor reads them back in that exact order, so adding a field means changing both methods
 * together.
 */
package com.utility.remotetv.ui.telrivik1.modle

import android.os.Parcel
import android.os.Parcelable

data class RecentModel(
    val id: Int,
    val path: String,
    val image: String,
    val name: String,
    val size: String,
    val duration: String,
    val dataType: String,
    val dateCreated: String,
    val dateRecent: String,
    val isSelect: Boolean
) : Parcelable {
    /**
     * The empty instance uses 0, "" for every string and false.
     */
    constructor() : this(0, "", "", "", "", "", "", "", "", false)
    /**
     * A null string from the parcel becomes ""; the flag is read back from an int, so 0 gives
     * false and any other value gives true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt() != 0,
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(path)
        dest.writeString(image)
        dest.writeString(name)
        dest.writeString(size)
        dest.writeString(duration)
        dest.writeString(dataType)
        dest.writeString(dateCreated)
        dest.writeString(dateRecent)
        // A Parcel has no plain boolean write here, so the flag is stored as 1 or 0.
        dest.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecentModel> {
        override fun createFromParcel(parcel: Parcel): RecentModel {
            return RecentModel(parcel)
        }

        override fun newArray(size: Int): Array<RecentModel?> {
            return arrayOfNulls(size)
        }
    }
}
