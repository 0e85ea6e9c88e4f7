/*
 * Holds the latest Loyalty in a conflated broadcast channel, so every new observer first receives
 * the current value. Once shownTierUpgrade is called, the flag strips the season change from the
 * stored value and from every later one, and getTierUpgradeData returns null.
 */
package app.loyalty.store

import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import taxi.tap30.passenger.datastore.Loyalty
import taxi.tap30.passenger.datastore.SeasonChange

class LoyaltyStore : app.datastore.ride.LoyaltyStore {

    private val loyaltyChannel = ConflatedBroadcastChannel<Loyalty>()

    private var tierUpgradeShown: Boolean = false

    override fun getTierUpgradeData(): SeasonChange? = when (val data = loyaltyChannel.valueOrNull) {
        is Loyalty.SignedUp -> {
            data.data?.status?.seasonChange.takeIf {
                !tierUpgradeShown
            }
        }
        else -> null
    }

    /**
     * Each call opens its own subscription.
     */
    override fun observeLoyalty(): Flow<Loyalty> = loyaltyChannel.openSubscription().consumeAsFlow()

    override fun setLoyalty(loyalty: Loyalty) {
        when (loyalty) {
            is Loyalty.SignedUp -> loyalty.copy(
                data = loyalty.data.copy(
                    status = loyalty.data.status.copy(
                        seasonChange = loyalty.data.status.seasonChange.takeIf { !tierUpgradeShown }
                    )
                )
            )
            is Loyalty.NotSignedUp -> loyalty
        }.also(loyaltyChannel::offer)
    }

    override fun shownTierUpgrade() {
        tierUpgradeShown = true
        // The stored value is republished through setLoyalty, so observers receive a copy whose
        // seasonChange is now null.
        loyaltyChannel.valueOrNull?.also(::setLoyalty)
    }
}
