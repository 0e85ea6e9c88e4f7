/*
 * Driver summary read from JSON through Gson. It holds the name and car description as single
 * strings and implements Serializable.
 */
package taxi.tap30.passenger.domain.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unlike Driver, the phone number, location and vehicle here may be null, and the plate uses
 * PlateNumber rather than DriverPlateNumber.
 */
data class DriverInfo(
    @SerializedName("id") val id: Int,
    @SerializedName("fullName") val fullName: String,
    @SerializedName("fullCarInfo") val fullCarInfo: String,
    @SerializedName("plateNumber") val plateNumber: PlateNumber,
    @SerializedName("phoneNumber") val phoneNumber: String?,
    @SerializedName("location") val location: CarLocationDto?,
    @SerializedName("hearingImpaired") val hearingImpaired: Boolean,
    @SerializedName("vehicle") val vehicle: Driver.Vehicle?
) : Serializable
