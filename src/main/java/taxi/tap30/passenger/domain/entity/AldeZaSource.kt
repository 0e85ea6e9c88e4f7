package taxi.tap30.passenger.domain.entity

/** Which step opened the place search. */
enum class AldeZaSource { Default, Origin, Destination, Favorite }
