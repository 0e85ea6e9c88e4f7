/*
 * Generic envelope with a "result" string and a "data" value of type T.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class ApiResponse<T>(@SerializedName("result") val result: String, @SerializedName("data") val data: T)
