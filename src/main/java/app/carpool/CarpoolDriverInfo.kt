/*
 * Holds a carpool driver's name, phone number and vehicle (color, model, plate), read through
 * Gson, whose SerializedName keys name each JSON field.
 */
package app.carpool

import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.domain.entity.DriverPlateNumber

data class CarpoolDriverInfo(
    @SerializedName("fullName") val fullName: String,
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("vehicle") val vehicle: Vehicle
) {
    data class Vehicle(
        @SerializedName("color") val color: String,
        @SerializedName("model") val model: String,
        @SerializedName("plateNumber") val plateNumber: DriverPlateNumber
    )
}
