/*
 * Integer pricing figures mapped by Gson; SerializedName pins each JSON key, so renaming a
 * property keeps the mapping.
 */
package taxi.tap30.passenger.datastore

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Pricing(
    @SerializedName(value = "passengerShare")
    val passengerShare: Int,

    @SerializedName(value = "discount")
    val discount: Int,

    @SerializedName(value = "numberOfPassenger")
    val numberOfPassenger: Int
)
