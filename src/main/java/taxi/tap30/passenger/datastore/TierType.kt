package taxi.tap30.passenger.datastore

/** Loyalty tiers, lowest first. */
enum class TierType { EARTH, MOON, SUN, GALAXY }
