/*
 * Groups the origin and the destinations, each with an optional second location, and flattens them
 * into lists.
 */
package app.ride.preview.state.mapping

internal data class LocationPairs(
    val originPair: Pair<LocationWithTitle, LocationWithTitle?>,
    val destinationPairs: List<Pair<LocationWithTitle, LocationWithTitle?>>,
) {
    /**
     * Null seconds are dropped, and destination seconds come after every destination first, so
     * only the origin stays next to its partner.
     */
    fun all(): List<LocationWithTitle> {
        return listOfNotNull(originPair.first, originPair.second) +
            destinationPairs.map { it.first } +
            destinationPairs.mapNotNull { it.second }
    }

    fun originAndDestinations(): List<LocationWithTitle> {
        return listOf(originPair.first) + destinationPairs.map { it.first }
    }
}
