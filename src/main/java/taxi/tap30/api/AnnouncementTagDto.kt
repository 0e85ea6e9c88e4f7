/*
 * Describes an announcement tag: a required title and an image that may be null.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class AnnouncementTagDto(
        @field:SerializedName("title") val title: String,
        @field:SerializedName("image") val image: String?
)
