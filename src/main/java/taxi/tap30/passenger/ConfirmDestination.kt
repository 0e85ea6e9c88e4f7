package taxi.tap30.passenger

/** Request key under which ConfirmDestinationScreen hands back whether the destination was confirmed. */
object ConfirmDestination
