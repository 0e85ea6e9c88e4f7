/*
 * Maps an ActiveSafety's status string to the safety screen's state, and Java callers see it as a
 * static method of SafetyStateMapper.
 */
@file:JvmName("SafetyStateMapper")

package app.feature.safety

import app.feature.safety.SafetyStatusViewModel.SafetyStatus
import taxi.tap30.passenger.domain.entity.ActiveSafety
import taxi.tap30.passenger.domain.entity.TimeEpoch

/**
 * Matching is exact, so "enable" in lower case gives Unavailable.
 */
fun ActiveSafety.toSafetyState(): SafetyStatus = when (status) {
    "ENABLE" -> SafetyStatus.Enabled(expiredAt?.let { TimeEpoch(it) })
    "IN_PROGRESS" -> SafetyStatus.InProgress(statusMessage, lastLocation?.location, expiredAt?.let { TimeEpoch(it) }, "")
    else -> SafetyStatus.Unavailable
}
