/*
 * Gson request body that holds one integer sent under the JSON key "version".
 */
package app.splash

import com.google.gson.annotations.SerializedName

data class ApproveTacRequestDto(
    @SerializedName("version")
    val version: Int
)
