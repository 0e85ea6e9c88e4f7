package taxi.tap30.passenger.domain.entity

/**
 * Contains info data class to show in rate screen of current ride
 */
data class RateRideInfoViewModel(
        val fullName: String,
        val paymentTextColor: String,
        val paymentText: String,
        val waitingTime: Int
)
