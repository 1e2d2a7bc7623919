package com.utility.remotetv.ui.languagefirstopen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class LanguageScreenType : Parcelable {

    /**
     * Parcelable so it can travel as a launch argument.
     */
    sealed class Lfo : LanguageScreenType() {
        @Parcelize data object Lfo1 : Lfo(), Parcelable
        @Parcelize data object Lfo2 : Lfo(), Parcelable

    }
}
