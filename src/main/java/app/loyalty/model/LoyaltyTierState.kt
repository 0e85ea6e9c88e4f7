/*
 * Bundles a Tier with two ride counts and the active and next tier types.
 */
package app.loyalty.model

import taxi.tap30.passenger.datastore.Tier
import taxi.tap30.passenger.datastore.TierType

data class LoyaltyTierState(
    val tier: Tier,
    val tierRideToFinish: Int,
    val finishedRide: Int,
    val activeTier: TierType,
    val nextTierType: TierType
)
