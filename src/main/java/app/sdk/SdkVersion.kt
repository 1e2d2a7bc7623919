package app.sdk

import android.os.Build
import compat.ApiLevelGate

/**
 * Every guard call in the init block runs only when SDK_INT is at least R.
 */
object SdkVersion {
    @JvmField
    val extensionLevel: Int = 0

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ApiLevelGate.guard(30)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ApiLevelGate.guard(31)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ApiLevelGate.guard(33)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ApiLevelGate.guard(1000000)
        }
    }


    /**
     * Checks whether [buildCodename] is a preview build whose codename is at or past [codename].
     * "BAKLAVA" ranks above every other codename.
     *
     * @param codename the codename to compare against
     * @param buildCodename the codename of the running build
     * @return false on a released build, otherwise whether the build codename is at least [codename]
     */
    @JvmStatic
    fun isCodenameAtLeast(codename: String, buildCodename: String): Boolean {
        // A released build never counts as a preview, so this is false even when the codename
        // would rank higher.
        if ("REL" == buildCodename) {
            // No preview build, we are on a released SDK
            return false
        }

        // "BAKLAVA" gets a rank, while every other codename stays null and is compared by its
        // text.
        val buildCodenameAdjusted =
            if (buildCodename.uppercase() == "BAKLAVA") 0 else null

        val codenameAdjusted =
            if (codename.uppercase() == "BAKLAVA") 0 else null

        // Both are "BAKLAVA", so this is always true.
        if (buildCodenameAdjusted != null && codenameAdjusted != null) {
            return buildCodenameAdjusted >= codenameAdjusted
        }
        // Case-insensitive text order. For example, build "T" against "S" gives true and build "R"
        // against "S" gives false.
        if (buildCodenameAdjusted == null && codenameAdjusted == null) {
            return buildCodename
                .uppercase()
                .compareTo(codename.uppercase()) >= 0
        }
        // Only one side is "BAKLAVA". This is true when the build is "BAKLAVA" and false when the
        // codename is.
        return buildCodenameAdjusted != null
    }



    /**
     * This is true on API S and later, or on an R-level preview build whose codename ranks at or
     * past "S".
     */
    @JvmStatic
    val isAndroid12OrNewer: Boolean
        get() = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                        isCodenameAtLeast("S", Build.VERSION.CODENAME)))

}
