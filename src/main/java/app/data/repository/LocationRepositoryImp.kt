/*
 * Implements the smart-location repository by turning domain values into request DTOs through
 * mapper functions, sending them to the location API and mapping the wrapped responses back into
 * domain entities. Most calls return RxJava Single or Completable values, so the request runs only
 * when a caller subscribes. Destination info is instead a suspend call that fetches and maps in
 * place. Responses are read through their data wrapper, so mapping happens only after the API
 * emits. The class keeps no state apart from the API it is given.
 */
package app.data.repository

import app.credit.repository.SmartLocationRepository
import app.mapper.mapToDestinationInfoRequestDto
import app.mapper.mapToDestinationSmartLocation
import app.mapper.mapToNearDriver
import app.mapper.mapToNearDriverPerCategoryRequestDto
import app.mapper.mapToNearDriverRequestDto
import app.mapper.mapToOriginInfoRequestDto
import app.mapper.mapToPlace
import app.mapper.mapToSmartLocationRequestDto
import io.reactivex.Completable
import io.reactivex.Single
import taxi.tap30.OldOriginSuggestion
import taxi.tap30.SmartLocation
import taxi.tap30.api.LocationApi
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.Data
import taxi.tap30.passenger.domain.entity.IsFavoriteCandidateResult
import taxi.tap30.passenger.domain.entity.NearDriver
import taxi.tap30.passenger.domain.entity.None
import taxi.tap30.passenger.domain.entity.Optional
import taxi.tap30.passenger.domain.entity.Place
import taxi.tap30.passenger.domain.entity.SmartLocationFeedback

class LocationRepositoryImp constructor(val api: LocationApi) :
    SmartLocationRepository {

    override fun addSmartLocation(smartLocation: SmartLocation): Single<SmartLocation> {
        return api.addSmartLocation(mapToSmartLocationRequestDto(smartLocation))
            .map {
                // The id comes from the server response, while place, title, type and icon are
                // copied from the argument. The returned location therefore pairs the
                // server-assigned id with the caller's own values.
                SmartLocation(
                    it.data.id,
                    smartLocation.place,
                    smartLocation.title,
                    smartLocation.type,
                    smartLocation.iconId
                )
            }


    }

    /**
     * Each DTO is mapped on its own and server order is kept; an empty list from the API yields an
     * empty list.
     */
    override fun findNearDrivers(location: Coordinates): Single<List<NearDriver>> {
        return api.nearDrivers(mapToNearDriverRequestDto(location))
            .map { it.data.nearDrivers.map { dto -> mapToNearDriver(dto) } }
    }

    override fun findNearDriversPerServiceCategory(
        location: Coordinates,
        serviceCategoryType: String,
        destinations: List<Coordinates>
    ): Single<List<NearDriver>> {
        // The category type is sent as a separate argument, while the origin and destinations are
        // packed together into the request body.
        return api.nearDriversPerCategoryType(
            serviceCategoryType,
            mapToNearDriverPerCategoryRequestDto(location, destinations)
        ).map { it.data.nearDrivers.map { dto -> mapToNearDriver(dto) } }
    }

    override fun getOriginInfo(location: Coordinates): Single<Place> =
        api.originInfo(mapToOriginInfoRequestDto(location))
            .map { mapToPlace(it.data.place) }

    /**
     * This call suspends until the API answers. A failure surfaces as a thrown exception to the
     * caller, not as an error Single.
     */
    override suspend fun getDestinationInfo(location: Coordinates): Place =
        mapToPlace(api.destinationInfo(mapToDestinationInfoRequestDto(location)).data.place)


    override fun getDestinationInfoLegacy(location: Coordinates): Single<Place> {
        return Single.error(Exception(""))
    }

    override fun suggestDestination(lat: Double, lng: Double): Single<Optional<SmartLocation>> {
        return api.suggestDestination(lat, lng).map {
            // A null smart location gives None; otherwise it is mapped and wrapped in Data. For
            // example, a response with no suggestion emits None rather than an error.
            it.data.smartLocation?.let { mapToDestinationSmartLocation(it) }?.let { Data(it) }
                ?: None
        }
    }

    override fun isFavoriteCandidate(lat: Double, lng: Double): Single<IsFavoriteCandidateResult> {
        TODO()
    }

    override fun originSuggestion(lat: Double, lng: Double): Single<OldOriginSuggestion> {
        TODO()
    }

    override fun suggestionFeedback(feedbackData: SmartLocationFeedback): Completable {
        TODO()
    }

    override fun removeSmartLocation(smartLocationId: Int): Completable {
        // The response body is discarded, so only completion or an error reaches the subscriber.
        return api.removeSmartLocation(smartLocationId).toCompletable()
    }
}
