package app.search.query

import app.credit.repository.SmartLocationRepository
import app.location.currentlocation.ReverseGeocoder
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.Place

/** The place at a point, as the smart-location service names it. */
class PlaceSearchInteractor(private val smartLocationRepository: SmartLocationRepository) : ReverseGeocoder {
    override suspend fun execute(coordinates: Coordinates): Place = smartLocationRepository.getDestinationInfo(coordinates)
}
