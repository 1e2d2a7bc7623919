/*
 * Carries a repository owner's five fields across Parcel boundaries so RepoModel can be passed in
 * intents and bundles. The constructor and writeToParcel must read and write the fields in the
 * same order: login, id, node_id, avatar_url, url.
 */
package com.utility.remotetv.ui.telrivik1.modle

import android.os.Parcel
import android.os.Parcelable

/** The owner of a repository (GitHub "owner" object) in RepoModel. */
data class Owner(
    val login: String,
    val id: Int,
    val node_id: String,
    val avatar_url: String,
    val url: String
) : Parcelable {
    /**
     * A null string in the parcel is read back as "", so the non-null fields always hold a value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(login)
        dest.writeInt(id)
        dest.writeString(node_id)
        dest.writeString(avatar_url)
        dest.writeString(url)
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up a static field named CREATOR, which this named companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<Owner> {
        override fun createFromParcel(parcel: Parcel): Owner = Owner(parcel)

        override fun newArray(size: Int): Array<Owner?> = arrayOfNulls(size)
    }
}
