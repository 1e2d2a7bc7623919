/*
 * A Room entity that pairs a folder name and type with the TypeModel entries listed in folderPath,
 * made Parcelable so it can be handed between components. writeToParcel writes the name, the entry
 * count, each entry through TypeModel's own writer, and then the type. The Parcel constructor
 * reads them back in exactly that order, so the two must change together.
 */
package com.utility.remotetv.ui.telrivik.viewmodel

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity

@Entity(tableName = "FolderModel")
data class FolderModel(
    var folderName: String,
    var folderPath: ArrayList<TypeModel>,
    var type: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        folderName = parcel.readString() ?: "",
        folderPath = ArrayList<TypeModel>().apply {
            // The count written first says how many TypeModel records follow, and a count of zero
            // yields an empty list.
            val size = parcel.readInt()
            repeat(size) {
                add(TypeModel.CREATOR.createFromParcel(parcel))
            }
        },
        type = parcel.readString() ?: ""
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(folderName)
        dest.writeInt(folderPath.size)
        folderPath.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(type)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FolderModel> {
        override fun createFromParcel(parcel: Parcel): FolderModel =
            FolderModel(parcel)

        override fun newArray(size: Int): Array<FolderModel?> =
            arrayOfNulls(size)
    }
}
