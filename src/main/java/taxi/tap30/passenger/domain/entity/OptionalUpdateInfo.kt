/*
 * Describes an optional app update: message, download URL, version, skip count and changelog
 * items, read from JSON by Gson through field-level SerializedName keys.
 */
package taxi.tap30.passenger.domain.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OptionalUpdateInfo(
        @field:SerializedName("message")
        val message: String,
        @field:SerializedName("latestVersionUrl")
        val latestVersionUrl: String,
        @field:SerializedName("version")
        val version: String,
        @field:SerializedName("skipCount")
        val skipCount: Int,
        @field:SerializedName("changelog")
        val changelogItem: List<ChangelogItem>
) : Serializable
