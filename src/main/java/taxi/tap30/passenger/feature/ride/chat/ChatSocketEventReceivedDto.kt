/*
 * Holds one method string; @Keep stops shrinkers from removing or renaming the class.
 */
package taxi.tap30.passenger.feature.ride.chat

import androidx.annotation.Keep

@Keep
data class ChatSocketEventReceivedDto(
    val method: String
)
