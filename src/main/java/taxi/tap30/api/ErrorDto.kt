/*
 * Gson-mapped error body with a required code; message and payload default to null.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class ErrorDto(
        @SerializedName("code")
        val code: String,
        @SerializedName("message")
        val message: String? = null,
        @SerializedName("payload")
        val payload: Any? = null
)
