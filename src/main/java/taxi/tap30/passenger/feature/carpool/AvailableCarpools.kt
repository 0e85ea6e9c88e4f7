/*
 * Groups a list of carpool offers with two title strings. Each field's JSON key is fixed by
 * SerializedName, so renaming a property keeps the wire format.
 */
package taxi.tap30.passenger.feature.carpool

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AvailableCarpools(
    @SerializedName("listTitle")
    val listTitle: String,
    @SerializedName("submitListTitle")
    val submitListTitle: String,
    @SerializedName("carpools")
    val carpools: List<Carpool>
)
