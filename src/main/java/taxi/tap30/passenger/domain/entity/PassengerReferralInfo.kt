/*
 * Carries referral revenue, the referrer menu title and a promotion flag.
 */
package taxi.tap30.passenger.domain.entity

data class PassengerReferralInfo(
        val referredRevenue: ReferrerRevenue,
        val referrerMenuTitle: String,
        val isPromoted: Boolean
)
