package com.utility.remotetv.ui.languagefirstopen

import android.os.Parcel
import android.os.Parcelable

sealed class LanguageScreenType : Parcelable {

    // Written by hand (no kotlin-parcelize plugin here): the objects carry no state, so the parcel
    // holds only the class name and each CREATOR hands back the one instance.
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    /**
     * Parcelable so it can travel as a launch argument.
     */
    sealed class Lfo : LanguageScreenType() {
        data object Lfo1 : Lfo(), Parcelable {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Lfo1> {
                override fun createFromParcel(source: Parcel): Lfo1 = Lfo1
                override fun newArray(size: Int): Array<Lfo1?> = arrayOfNulls(size)
            }
        }
        data object Lfo2 : Lfo(), Parcelable {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Lfo2> {
                override fun createFromParcel(source: Parcel): Lfo2 = Lfo2
                override fun newArray(size: Int): Array<Lfo2?> = arrayOfNulls(size)
            }
        }

    }
}
