/*
 * Serializable carpool entry holding an id, a raw Long timestamp alongside a TimeEpoch, a
 * remaining count and an Int price.
 */
package taxi.tap30.passenger

import androidx.annotation.Keep

import java.io.Serializable

import taxi.tap30.passenger.domain.entity.TimeEpoch

@Keep
data class CarpoolNto(
        val carpoolId: String,
        val serverTimeStamp: Long,
        val timeStamp: TimeEpoch,
        val remaining: Int,
        val price: Int
) : Serializable
