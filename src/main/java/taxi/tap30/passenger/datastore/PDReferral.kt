/*
 * Pairs a referral title with whether it is promoted, without any SerializedName mappings.
 */
package taxi.tap30.passenger.datastore

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PDReferral(
    val title: String,
    val isPromoted: Boolean
) : Serializable
