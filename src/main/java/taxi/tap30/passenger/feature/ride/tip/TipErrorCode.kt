package taxi.tap30.passenger.feature.ride.tip

/** Server error codes of a tip submission that concern the typed amount. */
enum class TipErrorCode { CREDIT_NOT_ENOUGH }
