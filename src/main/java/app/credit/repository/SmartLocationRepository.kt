/*
 * Location suggestions and lookups, mostly through RxJava. Singles carry origin and destination
 * suggestions, favorite candidacy, place info and nearby drivers. Completables cover removal and
 * feedback. getDestinationInfo is the one suspending call, while getDestinationInfoLegacy returns
 * the same Place type as a Single.
 */
package app.credit.repository

import io.reactivex.Completable
import io.reactivex.Single

import taxi.tap30.OldOriginSuggestion
import taxi.tap30.SmartLocation
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.IsFavoriteCandidateResult
import taxi.tap30.passenger.domain.entity.NearDriver
import taxi.tap30.passenger.domain.entity.Optional
import taxi.tap30.passenger.domain.entity.Place
import taxi.tap30.passenger.domain.entity.SmartLocationFeedback

interface SmartLocationRepository {

    /**
     * Takes raw latitude and longitude, unlike the lookups that take Coordinates.
     */
    fun originSuggestion(latitude: Double, longitude: Double): Single<OldOriginSuggestion>

    fun addSmartLocation(smartLocation: SmartLocation): Single<SmartLocation>

    /**
     * Wraps the SmartLocation in Optional, so a suggested destination may be absent.
     */
    fun suggestDestination(latitude: Double, longitude: Double): Single<Optional<SmartLocation>>

    fun isFavoriteCandidate(latitude: Double, longitude: Double): Single<IsFavoriteCandidateResult>

    fun removeSmartLocation(locationId: Int): Completable

    fun getDestinationInfoLegacy(coordinates: Coordinates): Single<Place>

    suspend fun getDestinationInfo(coordinates: Coordinates): Place

    fun getOriginInfo(coordinates: Coordinates): Single<Place>

    fun suggestionFeedback(smartLocationFeedback: SmartLocationFeedback): Completable

    fun findNearDrivers(coordinates: Coordinates): Single<List<NearDriver>>

    /**
     * Narrows the search to one service category and passes the list of destination coordinates.
     */
    fun findNearDriversPerServiceCategory(coordinates: Coordinates, serviceCategoryId: String, destinationCoordinates: List<Coordinates>): Single<List<NearDriver>>
}
