package taxi.tap30.passenger.domain.entity

import taxi.tap30.passenger.datastore.TorvaVexServiceKey

/**
 * torvaVexKey and distance may be null even when enabled is true.
 */
data class CarpoolConfig(
        val enabled: Boolean,
        val torvaVexKey: TorvaVexServiceKey?,
        val noticeSince: Int,
        val distance: Int?)
