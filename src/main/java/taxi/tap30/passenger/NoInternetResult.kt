package taxi.tap30.passenger

/** Result key and value the no-internet dialog sets when it is dismissed. */
object NoInternetResult
