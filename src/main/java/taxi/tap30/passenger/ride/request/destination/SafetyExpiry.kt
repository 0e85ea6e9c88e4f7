package taxi.tap30.passenger.ride.request.destination

import app.common.base.syncDeviceTimeWithServer
import app.feature.safety.SafetyStatusViewModel

/** True when the status has no expiry or its expiry has passed on the server clock. */
fun isExpired(status: SafetyStatusViewModel.SafetyStatus.Enabled): Boolean =
    status.expiredAt?.syncDeviceTimeWithServer()?.diffToNow()?.let { it <= 0L } ?: true
