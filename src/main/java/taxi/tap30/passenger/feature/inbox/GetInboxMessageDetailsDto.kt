/*
 * Wraps one InboxMessageDetail under message; @Keep stops shrinkers renaming it.
 */
package taxi.tap30.passenger.feature.inbox

import androidx.annotation.Keep

@Keep
data class GetInboxMessageDetailsDto(
    val message: InboxMessageDetail
)
