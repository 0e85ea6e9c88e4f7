/*
 * Holds one quest's title, status, progress counts, condition texts, start and end times and
 * optional reward as a parcelable value.
 */
package taxi.tap30.passenger.domain.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Quest(
    val title: String,
    val status: QuestStatus,
    val total: Int,
    val done: Int,
    val conditions: List<String>,
    val startDate: TimeEpoch,
    val endDate: TimeEpoch,
    val reward: UserReward?
) : Parcelable

enum class QuestStatus { TODO, EXPIRED, IN_PROGRESS, DONE }
