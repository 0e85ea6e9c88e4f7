package app.credit.repository;

import j.b.c_2;
import j.b.k0;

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
    k0<OldOriginSuggestion> originSuggestion(double latitude, double longitude);

    k0<SmartLocation> addSmartLocation(SmartLocation smartLocation);

    /**
     * Wrapped in Optional, so having no suggestion is a valid result rather than an error.
     */
    k0<Optional<SmartLocation>> suggestDestination(double latitude, double longitude);

    k0<IsFavoriteCandidateResult> isFavoriteCandidate(double latitude, double longitude);

    c_2 removeSmartLocation(int locationId);

    /**
     * This k0 form sits alongside getDestinationInfo, which returns the same Place type through a
     * continuation.
     */
    k0<Place> getDestinationInfoLegacy(Coordinates coordinates);

    Object getDestinationInfo(Coordinates coordinates, Continuation<? super Place> continuation);

    k0<Place> getOriginInfo(Coordinates coordinates);

    c_2 suggestionFeedback(SmartLocationFeedback smartLocationFeedback);

    k0<List<NearDriver>> findNearDrivers(Coordinates coordinates);

    /**
     * The per-category lookup also takes destination coordinates; findNearDrivers takes only the
     * origin.
     */
    k0<List<NearDriver>> findNearDriversPerServiceCategory(Coordinates coordinates, String serviceCategoryId, List<Coordinates> destinationCoordinates);
}
