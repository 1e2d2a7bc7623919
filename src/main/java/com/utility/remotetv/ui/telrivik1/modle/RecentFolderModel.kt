/*
 * A record with an id and a recent date, sent as a Parcelable. The id is written as an int and the
 * date as a string, and they are read back in that same order.
 */
package com.utility.remotetv.ui.telrivik1.modle

import android.os.Parcel
import android.os.Parcelable

data class RecentFolderModel(
    var id: Int = 0,
    var dateRecent: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(dateRecent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecentFolderModel> {
        override fun createFromParcel(parcel: Parcel): RecentFolderModel {
            return RecentFolderModel(parcel)
        }

        override fun newArray(size: Int): Array<RecentFolderModel?> {
            return arrayOfNulls(size)
        }
    }
}
