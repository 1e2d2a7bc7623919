/*
 * A repository record that carries its Owner nested as a Parcelable. The Owner is written by its
 * own writeToParcel between full_name and position. The Parcel constructor reads it through
 * Owner.CREATOR at that same point, so both sides must stay in step.
 */
package com.utility.remotetv.ui.telrivik1.modle

import android.os.Parcel
import android.os.Parcelable

data class RepoModel(
    val id: Int,
    val node_id: String,
    val name: String,
    val full_name: String,
    val owner: Owner,
    val position: Int
) : Parcelable {
    /**
     * The Owner is read in place, straight after full_name, so position is read only after all of
     * the Owner's fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        Owner.CREATOR.createFromParcel(parcel),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(node_id)
        dest.writeString(name)
        dest.writeString(full_name)
        owner.writeToParcel(dest, flags)
        dest.writeInt(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RepoModel> {
        override fun createFromParcel(parcel: Parcel): RepoModel {
            return RepoModel(parcel)
        }

        override fun newArray(size: Int): Array<RepoModel?> {
            return arrayOfNulls(size)
        }
    }
}
