/*
 * Models a driver read from JSON through Gson's SerializedName keys: a Driver nests a Profile, a
 * car location and a Vehicle. The nested classes implement Serializable as well, because Java
 * serialization of a Driver writes its fields too.
 */
package taxi.tap30.passenger.domain.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Driver(
    @SerializedName("profile") val profile: Profile,
    @SerializedName("location") val location: CarLocationDto,
    @SerializedName("vehicle") val vehicle: Vehicle
) : Serializable {
    data class Profile(
        @SerializedName("firstName") val firstName: String,
        @SerializedName("lastName") val lastName: String,
        @SerializedName("pictureUrl") val pictureUrl: String,
        @SerializedName("phoneNumber") val phoneNumber: String,
        @SerializedName("hearingImpaired") val hearingImpaired: Boolean
    ) : Serializable

    /**
     * color and model may be null, but plateNumber is declared non-null. DriverInfo reuses this
     * class for its own vehicle field.
     */
    data class Vehicle(
        @SerializedName("color") val color: String?,
        @SerializedName("model") val model: String?,
        @SerializedName("plateNumber") val plateNumber: DriverPlateNumber
    ) : Serializable
}
