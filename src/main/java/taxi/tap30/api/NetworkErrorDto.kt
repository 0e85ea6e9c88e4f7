/*
 * Holds a raw Gson-mapped error body: a code, an optional message, and a payload left as an
 * untyped JsonObject.
 */
package taxi.tap30.api

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class NetworkErrorDto(
    @SerializedName("code")
    val code: String,
    @SerializedName("message")
    val message: String?,
    @SerializedName("payload")
    val payload: JsonObject
)
