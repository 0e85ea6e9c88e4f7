/*
 * Serializable receiver name and phone number; SerializedName pins JSON keys to the property
 * names.
 */
package taxi.tap30.passenger.domain.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ReceiverInfo(
    @SerializedName("name") val name: String,
    @SerializedName("phoneNumber") val phoneNumber: String
) : Serializable
