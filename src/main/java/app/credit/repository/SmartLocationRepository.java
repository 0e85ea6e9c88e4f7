package app.credit.repository;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import kotlin.coroutines.Continuation;

import taxi.tap30.OldOriginSuggestion;
import taxi.tap30.SmartLocation;
import taxi.tap30.passenger.domain.entity.Coordinates;
import taxi.tap30.passenger.domain.entity.IsFavoriteCandidateResult;
import taxi.tap30.passenger.domain.entity.NearDriver;
import taxi.tap30.passenger.domain.entity.Optional;
import taxi.tap30.passenger.domain.entity.Place;
import taxi.tap30.passenger.domain.entity.SmartLocationFeedback;

public interface SmartLocationRepository {

    /**
     * Takes raw latitude and longitude, while the info lookups below take Coordinates.
     */
    Single<OldOriginSuggestion> originSuggestion(double latitude, double longitude);

    Single<SmartLocation> addSmartLocation(SmartLocation smartLocation);

    /**
     * Wrapped in Optional, so having no suggestion is a valid result rather than an error.
     */
    Single<Optional<SmartLocation>> suggestDestination(double latitude, double longitude);

    Single<IsFavoriteCandidateResult> isFavoriteCandidate(double latitude, double longitude);

    Completable removeSmartLocation(int locationId);

    /**
     * This k0 form sits alongside getDestinationInfo, which returns the same Place type through a
     * continuation.
     */
    Single<Place> getDestinationInfoLegacy(Coordinates coordinates);

    Object getDestinationInfo(Coordinates coordinates, Continuation<? super Place> continuation);

    Single<Place> getOriginInfo(Coordinates coordinates);

    Completable suggestionFeedback(SmartLocationFeedback smartLocationFeedback);

    Single<List<NearDriver>> findNearDrivers(Coordinates coordinates);

    /**
     * The per-category lookup also takes destination coordinates; findNearDrivers takes only the
     * origin.
     */
    Single<List<NearDriver>> findNearDriversPerServiceCategory(Coordinates coordinates, String serviceCategoryId, List<Coordinates> destinationCoordinates);
}
