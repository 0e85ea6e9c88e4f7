package app.credit.repository;

import j.b.k0;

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

    j.b.c_2 rankSearchResult(String query, Coordinates coordinates, Place selected);

    k0<List<SearchSuggestion>> searchAddress(String query, Coordinates coordinates);

    /**
     * Continuation form of searchAddress, with the same query and coordinates.
     */
    Object search(String query, Coordinates coordinates, Continuation<? super List<SearchSuggestion>> continuation);
}
