/*
 * Passenger referral data: revenue, menu title and promotion flag.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

/**
 * The JSON key referrerRevenue maps to the property referredRevenue.
 */
data class PassengerReferralInfoDto(@SerializedName("referrerRevenue") val referredRevenue: ReferrerRevenueDto,
                                    @SerializedName("referrerMenuTitle") val referrerMenuTitle: String,
                                    @SerializedName("isPromoted") val isPromoted: Boolean)
