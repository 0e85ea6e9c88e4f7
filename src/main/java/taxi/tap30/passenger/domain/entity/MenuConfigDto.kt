/*
 * Gson-mapped menu setup: a list of items, each with icon, title, index, target URL and an
 * optional badge that may be null.
 */
package taxi.tap30.passenger.domain.entity

import com.google.gson.annotations.SerializedName

data class MenuConfigDto(
    @SerializedName("items") val items: List<Item>
) {
    companion object {
        private val emptyConfig = MenuConfigDto(emptyList())

        /**
         * Every call returns the same shared instance, which has an empty item list.
         */
        val default get() = emptyConfig
    }

    data class Item(
        @SerializedName("iconUrl") val iconUrl: String,
        @SerializedName("title") val title: String,
        @SerializedName("index") val index: Int,
        @SerializedName("url") val url: String,
        @SerializedName("badge") val badge: String?
    )
}
