package app.credit.repository;

import io.reactivex.Single;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import taxi.tap30.passenger.domain.entity.Coordinates;
import taxi.tap30.passenger.domain.entity.Place;
import taxi.tap30.passenger.domain.entity.SearchSuggestion;

public interface SearchRepository {
    /**
     * Continuation form of rankSearchResult below, with the same arguments.
     */
    Object rankSearch(String query, Coordinates coordinates, Place selected, Continuation<? super Unit> continuation);

    io.reactivex.Completable rankSearchResult(String query, Coordinates coordinates, Place selected);

    Single<List<SearchSuggestion>> searchAddress(String query, Coordinates coordinates);

    /**
     * Continuation form of searchAddress, with the same query and coordinates.
     */
    Object search(String query, Coordinates coordinates, Continuation<? super List<SearchSuggestion>> continuation);
}
