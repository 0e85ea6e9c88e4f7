/*
 * Gson-mapped changelog entry that pairs a version string with the list of changes for it.
 */
package taxi.tap30.passenger.domain.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChangelogItem(
        @SerializedName("version")
        val version: String,
        @SerializedName("changes")
        val changes: List<String>
) : Serializable
