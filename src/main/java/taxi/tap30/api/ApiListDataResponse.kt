/*
 * Generic envelope with a "result" string and a "data" array read as List<T>.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class ApiListDataResponse<T>(@SerializedName("result") val result: String, @SerializedName("data") val data: List<T>)
