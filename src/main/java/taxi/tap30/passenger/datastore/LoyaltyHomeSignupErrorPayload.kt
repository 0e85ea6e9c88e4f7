/*
 * Carries the title, description and rules link that Loyalty.NotSignedUp wraps, as a LoyaltyHome
 * subtype with all three fields declared non-null.
 */
package taxi.tap30.passenger.datastore

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class LoyaltyHomeSignupErrorPayload(
        @SerializedName("title") val title: String,
        @SerializedName("description") val description: String,
        @SerializedName("rulesLink") val rulesLink: String
) : LoyaltyHome(), Serializable
