/*
 * Carries a driver's identity, car, contact details and optional location as Gson reads them from
 * JSON.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.domain.entity.CarLocationDto
import taxi.tap30.passenger.domain.entity.Driver

/**
 * location and vehicle use types from the domain package, so changing those classes changes how
 * this JSON is read; location defaults to null when built in Kotlin.
 */
data class DriverInfoDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("fullName")
    val fullName: String,
    @SerializedName("fullCarInfo")
    val fullCarInfo: String,
    @SerializedName("plateNumber")
    val plateNumber: PlateNumberDto,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("location")
    val location: CarLocationDto? = null,
    @SerializedName("hearingImpaired")
    val hearingImpaired: Boolean,
    @SerializedName("vehicle")
    val vehicle: Driver.Vehicle?
)
