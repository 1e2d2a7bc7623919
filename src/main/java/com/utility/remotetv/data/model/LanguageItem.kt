/*
 * Describes one selectable entry with a code, a name, a flag id and two selection flags, and can
 * be passed through a Parcel. The Parcel writer and the private reader must use the same field
 * order. Equality and hashing cover all five fields, including the mutable isChoose and isDefault,
 * so changing either one changes the hash.
 */
package com.utility.remotetv.data.model

import android.os.Parcel
import android.os.Parcelable

data class LanguageItem constructor(
    val code: String,
    val name: String,
    var isChoose: Boolean,
    val flagId: Int,
    var isDefault: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
        // flagId is written before the booleans, unlike the constructor parameter order, and the
        // reader below follows this order.
        dest.writeInt(flagId)
        // Booleans are stored as 1 or 0; the reader treats only 1 as true.
        dest.writeInt(if (isChoose) 1 else 0)
        dest.writeInt(if (isDefault) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<LanguageItem> {
        /**
         * The return type is nullable, yet this call always builds an item.
         */
        override fun createFromParcel(parcel: Parcel): LanguageItem? {
            return LanguageItem(parcel)
        }

        override fun newArray(size: Int): Array<LanguageItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the fields in write order, and named arguments map them onto the constructor's order;
     * !! throws if a string slot holds null.
     */
    private constructor(parcel: Parcel) : this(
        code = parcel.readString()!!,
        name = parcel.readString()!!,
        flagId = parcel.readInt(),
        isChoose = parcel.readInt() == 1,
        isDefault = parcel.readInt() == 1
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LanguageItem) return false
        if (code != other.code) return false
        if (name != other.name) return false
        if (flagId != other.flagId) return false
        if (isChoose != other.isChoose) return false
        if (isDefault != other.isDefault) return false
        return true
    }

    /**
     * Combines the same five fields as equals, each step multiplying by 31, so items that are
     * equal get equal hashes.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + flagId
        result = 31 * result + isChoose.hashCode()
        result = 31 * result + isDefault.hashCode()
        return result
    }

    override fun toString(): String {
        return "LanguageItem(code=$code, name=$name, flagId=$flagId, isChoose=$isChoose, isDefault=$isDefault)"
    }
}
