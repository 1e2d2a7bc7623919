package app.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** What the lock-screen reminder shows for one alarm slot (hour of day). */
data class ReminderItem(
    val hour: Int,
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
    @StringRes val ctaRes: Int
)
