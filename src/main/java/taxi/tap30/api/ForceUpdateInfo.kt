/*
 * Names the latest app version and the URL where that version can be fetched.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class ForceUpdateInfo(
        @field:SerializedName("latestVersionUrl") val latestVersionUrl: String,
        @field:SerializedName("version") val version: String)
