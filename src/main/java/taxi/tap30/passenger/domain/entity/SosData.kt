/*
 * Gson-mapped SOS settings: an enabled flag plus phone numbers held as strings.
 */
package taxi.tap30.passenger.domain.entity

import com.google.gson.annotations.SerializedName

data class SosData(
        @field:SerializedName("enabled") val enabled: Boolean,
        @field:SerializedName("numbers") val numbers: List<String>
)
