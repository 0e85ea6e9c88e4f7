package taxi.tap30.passenger.feature.inbox

import androidx.annotation.Keep
import taxi.tap30.passenger.domain.entity.TimeEpoch

// Message list item

@Keep
data class InboxMessage(
    val id: String,
    val title: String,
    val shortMessage: String,
    val createdAt: TimeEpoch,
    val thumbnail: String?,
    val isImportant: Boolean,
    val seen: Boolean
)
