/*
 * A Room entity for one media entry holding its path, image, name, size, duration, type, playlist,
 * selection state and modification time, which can also travel as a Parcelable. Besides the
 * primary constructor there are three others: one reads from a Parcel, one builds an all-empty
 * default, and one builds from a file on the phone, where the name "clip.tar.gz" gives dataType
 * "gz". writeToParcel and the Parcel constructor share one field order and store each Boolean as
 * the Int 1 or 0.
 */
package com.utility.remotetv.ui.telrivik.viewmodel

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "TypeModel")
data class TypeModel(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    var path: String,
    var image: String,
    var name: String,
    var size: String,
    var duration: String,
    var dataType: String,
    var dateCreated: String,
    var folderPlaylist: String,
    var isSelect: Boolean,
    var dateModified: Long = 0L,
    var isDefaultFile: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        path = parcel.readString() ?: "",
        image = parcel.readString() ?: "",
        name = parcel.readString() ?: "",
        size = parcel.readString() ?: "",
        duration = parcel.readString() ?: "",
        dataType = parcel.readString() ?: "",
        dateCreated = parcel.readString() ?: "",
        folderPlaylist = parcel.readString() ?: "",
        isSelect = parcel.readInt() == 1,
        dateModified = parcel.readLong(),
        isDefaultFile = parcel.readInt() == 1
    )

    /**
     * An id of 0 lets Room's autoGenerate assign the key on insert. All strings are empty, the
     * entry is unselected, dateModified is 0 and it is not a default file.
     */
    constructor() : this(
        0, "", "",
        "", "",
        "", "",
        "", "",
        false, 0, false, )

    /**
     * A file found on the phone: dataType is the extension (the text after the last dot, "" without
     * one), image is the file's path.
     */
    constructor(path: String, name: String, size: String, duration: String, dateModified: Long) : this(
        0, path, path, name, size, duration,
        if (name.contains('.')) name.substringAfterLast('.') else "",
        "", "", false, dateModified, false
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(path)
        dest.writeString(image)
        dest.writeString(name)
        dest.writeString(size)
        dest.writeString(duration)
        dest.writeString(dataType)
        dest.writeString(dateCreated)
        dest.writeString(folderPlaylist)
        dest.writeInt(if (isSelect) 1 else 0)
        dest.writeLong(dateModified)
        dest.writeInt(if (isDefaultFile) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TypeModel> {
        override fun createFromParcel(parcel: Parcel): TypeModel =
            TypeModel(parcel)

        override fun newArray(size: Int): Array<TypeModel?> =
            arrayOfNulls(size)
    }
}
