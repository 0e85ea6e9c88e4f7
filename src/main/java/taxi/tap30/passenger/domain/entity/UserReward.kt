/*
 * Describes a reward with its usage counts, expiry and status, and @Parcelize generates its
 * Parcelable code so it can travel in a Bundle.
 */
package taxi.tap30.passenger.domain.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserReward(
    val id: String,
    val title: String,
    val description: String,
    val expiredAt: TimeEpoch,
    val used: Int,
    val total: Int,
    val status: Status,
    val deactivable: Boolean
) : Parcelable {

    /**
     * Each status carries an uppercase string key.
     */
    enum class Status(val key: String) {
        Active("ACTIVE"),
        UNAVAILABLE("UNAVAILABLE"),
        Deactivated("DEACTIVATED"),
    }

    enum class Type {
        Normal,
        Corporate,
    }

}
