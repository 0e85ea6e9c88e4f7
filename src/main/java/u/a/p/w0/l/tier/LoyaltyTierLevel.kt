/*
 * Pairs a tier type with the hint lines shown under it.
 */
package u.a.p.w0.l.tier

import taxi.tap30.passenger.datastore.TierType

data class LoyaltyTierLevel(val tier: TierType, val hints: List<String>)
