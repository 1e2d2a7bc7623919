/*
 * Handles a Graph API response in one of three ways, chosen by type. For type 0, data must be a
 * ReportData. For type 1, it must be a list of ErrorReport. When the response has no error and its
 * JSON holds "success": true, each file path is passed to c_2.N. Any other type copies token
 * fields from the JSON into a TokenRefreshResult.
 */
package app.graph

import app.auth.TokenRefreshResult
import app.reports.ErrorReport
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import org.json.JSONException
import org.json.JSONObject

class GraphResponseHandler(
    val data: Any,
    val type: Int,
) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        when (type) {
            0 -> {
                // Only JSONException is caught, so a mismatched data type still throws
                // ClassCastException.
                data as ReportData
                try {
                    if (response.error == null) {
                        val jsonObject: JSONObject? = response.jsonObject
                        // getBoolean throws when "success" is missing or not a boolean; the catch
                        // below swallows that, so nothing happens.
                        if (jsonObject != null && jsonObject.getBoolean("success")) {
                            com.bumptech.glide.c_2.N(data.filePath)
                        }
                    }
                } catch (e: JSONException) {
                }
            }
            1 -> {
                // An unchecked cast: element types are only checked when the loop reads each
                // element.
                val dataGraph: ArrayList<ErrorReport> =
                    data as ArrayList<ErrorReport>
                try {
                    if (response.error == null) {
                        val jsonObject: JSONObject? = response.jsonObject
                        if (jsonObject != null && jsonObject.getBoolean("success")) {
                            // For example, a list of three reports leads to three calls, and an
                            // empty list leads to none.
                            for (info: ErrorReport in dataGraph) {
                                com.bumptech.glide.c_2.N(info.filePath)
                            }
                        }
                    }
                } catch (e: JSONException) {
                }
            }
            else -> {
                // This branch does not check response.error; it changes fields only when a JSON
                // body is present.
                data as TokenRefreshResult
                val jsonObject: JSONObject? = response.jsonObject
                jsonObject?.let {
                    // Missing keys leave defaults in place: an empty string for the token, 0 for
                    // the numbers, and null for graph_domain.
                    data.accessToken = it.optString("access_token")
                    data.expiresAt = it.optInt("expires_at")
                    data.expiresIn = it.optInt("expires_in")
                    data.dataAccessExpirationTime = it.optLong("data_access_expiration_time")
                    data.graphDomain = it.optString("graph_domain", null)
                }
            }
        }
    }
}
