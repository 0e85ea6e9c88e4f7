/*
 * Gson-mapped nearby driver: car location, an availability flag, and the service category as a
 * plain string.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

import taxi.tap30.passenger.domain.entity.CarLocationDto

data class NearDriverDto(
    @SerializedName("location") val location: CarLocationDto,
    @SerializedName("available") val available: Boolean,
    @SerializedName("serviceCategoryType") val serviceCategoryType: String
)
