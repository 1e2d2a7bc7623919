/*
 * A bookmark record that can be sent between components as a Parcelable. writeToParcel writes an
 * int and then four strings. The Parcel constructor reads them back in that same order, and
 * CREATOR rebuilds a bookmark from a Parcel.
 */
package com.utility.remotetv.ui.telrivik1.modle

import android.os.Parcel
import android.os.Parcelable

data class BookmarksModel(
    var id: Int = 0,
    var image: String = "",
    var name: String = "",
    var link: String = "",
    var date: String = ""
) : Parcelable {
    /**
     * A null string from the parcel becomes "", the same as the field defaults.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(image)
        dest.writeString(name)
        dest.writeString(link)
        dest.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookmarksModel> {
        override fun createFromParcel(parcel: Parcel): BookmarksModel {
            return BookmarksModel(parcel)
        }

        override fun newArray(size: Int): Array<BookmarksModel?> {
            return arrayOfNulls(size)
        }
    }
}
