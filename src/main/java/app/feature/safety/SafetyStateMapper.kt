package app.feature.safety

import app.feature.safety.SafetyStatusViewModel.SafetyStatus
import taxi.tap30.passenger.domain.entity.ActiveSafety
import taxi.tap30.passenger.domain.entity.TimeEpoch

/**
 * Turns the server's safety status string into UI state. A missing expiry stays null; any status
 * other than "ENABLE" or "IN_PROGRESS" maps to Unavailable.
 */
fun ActiveSafety.toSafetyState(): SafetyStatus = when (status) {
    "ENABLE" -> SafetyStatus.Enabled(expiredAt?.let { TimeEpoch(it) })
    "IN_PROGRESS" -> SafetyStatus.InProgress(statusMessage, lastLocation?.location, expiredAt?.let { TimeEpoch(it) }, "")
    else -> SafetyStatus.Unavailable
}
