/*
 * A status text with an optional description, made Serializable so it can pass through Java
 * serialization.
 */
package taxi.tap30.passenger.domain.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class StatusInfo(
    @field:SerializedName("text") val text: String,
    @field:SerializedName("description") val description: String?
) : Serializable
