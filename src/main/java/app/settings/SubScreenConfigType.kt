/*
 * Gson type token for SubScreenConfig, which getSubScreenConfig2 passes to fromJson.
 */
package app.settings

import com.google.gson.reflect.TypeToken
import com.utility.remotetv.ui.iap.model.SubScreenConfig

class SubScreenConfigType : TypeToken<SubScreenConfig>()
