/*
 * Mutable record of six string fields that default to empty and can be passed through a Parcel.
 * Values are read back by position, so writeToParcel and the private Parcel constructor must keep
 * the same field order.
 */
package com.utility.remotetv.data.model

import android.os.Parcel
import android.os.Parcelable

data class TvEntity(
    var id: String = "",
    var displayName: String = "",
    var deviceName: String = "",
    var brand: String = "",
    var address: String = "",
    var token: String = "",
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(displayName)
        dest.writeString(deviceName)
        dest.writeString(brand)
        dest.writeString(address)
        dest.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Reads the fields in the order written by writeToParcel
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        displayName = parcel.readString()!!,
        deviceName = parcel.readString()!!,
        brand = parcel.readString()!!,
        address = parcel.readString()!!,
        token = parcel.readString()!!
    )

    companion object CREATOR : Parcelable.Creator<TvEntity> {
        // Delegates to the private constructor, which throws if any string slot holds null.
        override fun createFromParcel(parcel: Parcel): TvEntity {
            return TvEntity(parcel)
        }

        // Creates a typed array whose slots all start as null.
        override fun newArray(size: Int): Array<TvEntity?> {
            return arrayOfNulls(size)
        }
    }

}
