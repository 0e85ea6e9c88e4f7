/*
 * Referral title, message, image and share texts plus the isShowInNotification flag, all non-null.
 */
package taxi.tap30.passenger.datastore

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Referral(
    val title: String,
    val message: String,
    val imageText: String,
    val passengerShareMessage: String,
    val isShowInNotification: Boolean
) : Serializable
