/*
 * Gson-mapped error notification carrying its ErrorTypeDto kind plus a display title and message.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class ErrorNotificationDto(
        @SerializedName("type")
        val type: ErrorTypeDto,
        @SerializedName("message")
        val message: String,
        @SerializedName("title")
        val title: String
)
