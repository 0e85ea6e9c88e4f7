/*
 * One ride rating: score, chosen reasons, comment, tip wish and extraParamKey.
 */
package taxi.tap30.passenger.feature.ride.rate

import app.ride.ListItem

data class RateRideData(val rate: Int, val selectedReasons: List<ListItem>, val comment: String, val wantsToTip: Boolean, val extraParamKey: String)
