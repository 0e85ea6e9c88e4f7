/*
 * Pairs two time epochs, from and to; the extension properties in DateTimeUtilsKt derive seconds,
 * minutes, hours and calendar periods from them.
 */
package app.common.base

import taxi.tap30.passenger.domain.entity.TimeEpoch

data class DateBetween(val from: TimeEpoch, val to: TimeEpoch)
