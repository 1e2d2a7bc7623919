/*
 * A named, typed folder that carries its TypeModel items as a Parcelable. writeToParcel writes the
 * name, the item count, each item and then the type. The Parcel constructor reads them back in
 * exactly that order.
 */
package com.utility.remotetv.ui.telrivik1.modle

import android.os.Parcel
import android.os.Parcelable

data class FolderModel(
    val folderName: String,
    var folderPath: ArrayList<TypeModel>,
    val type: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        ArrayList<TypeModel>().apply {
            // The count read first sets how many TypeModel entries follow; a stored 3 reads three
            // items, and a stored 0 leaves the list empty.
            repeat(parcel.readInt()) { add(TypeModel.createFromParcel(parcel)) }
        },
        parcel.readString() ?: ""
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(folderName)
        dest.writeInt(folderPath.size)
        folderPath.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FolderModel> {
        override fun createFromParcel(parcel: Parcel): FolderModel {
            return FolderModel(parcel)
        }

        override fun newArray(size: Int): Array<FolderModel?> {
            return arrayOfNulls(size)
        }
    }
}
