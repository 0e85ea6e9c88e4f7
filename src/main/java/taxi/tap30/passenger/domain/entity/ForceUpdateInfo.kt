/*
 * Holds a forced-update notice with a message, update URL, version and changelog list. Being
 * Serializable means serializing it also serializes each changelog item.
 */
package taxi.tap30.passenger.domain.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ForceUpdateInfo(
    @SerializedName("message") val message: String,
    @SerializedName("latestVersionUrl") val latestVersionUrl: String,
    @SerializedName("version") val version: String,
    @SerializedName("changelog") val changelogItem: List<ChangelogItem>

):Serializable
