/*
 * Bundles app-wide settings into one immutable value: one object per feature, a currency string,
 * and per-category service settings that can be searched by category type.
 */
package taxi.tap30.passenger.domain.entity

import taxi.tap30.passenger.datastore.TorvaVexServiceConfig

data class AppConfig(
    val preBookingConfig: PreBookingConfig,
    val urgentConfig: UrgentConfig,
    val googlePlayConfig: GooglePlayConfig,
    val loyaltyConfig: LoyaltyConfig,
    val categoryConfig: Map<String, TorvaVexServiceConfig>,
    val nearPoiConfig: NearPoiConfig?,
    val currency: String,
    val tipConfig: TipConfig,
    val carpoolConfig: CarpoolConfig,
    val inRideRatingConfig: InRideRatingConfig,
    val torvaVexConfig: TorvaVexConfig,
    val safetyConfig: SafetyConfig,
    val showUpTimeConfig: ShowUpTimeConfig,
    val gameConfig: BrateNorGameConfig = BrateNorGameConfig.default,
    val forwardDispatchConfig: ForwardDispatchConfig = ForwardDispatchConfig(false, false),
    val menuConfig: MenuConfigDto = MenuConfigDto.default
) {
    fun getServiceConfigForCategory(category: String): TorvaVexServiceConfig? {
        // Matches on each value's categoryType and ignores the map keys. If several values match,
        // the first in iteration order wins. No match or an empty map gives null.
        categoryConfig.forEach { (_, value) ->
            if (value.categoryType == category)
                return value
        }
        return null
    }
}

data class ShowUpTimeConfig(val enable: Boolean, val timerStart: Int, val timerAlert: Int, val timerThreshold: Int)
