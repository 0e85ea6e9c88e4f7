package app.credit.repository;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import taxi.tap30.SmartLocation;

public interface FavoriteLocationRepository {

    /**
     * Synchronous, unlike the other members, which deliver results through a continuation.
     */
    void userLoggedOut();

    Object addFavoriteLocation(SmartLocation smartLocation, Continuation<? super SmartLocation> continuation);

    Object getFavoriteLocations(Continuation<? super List<SmartLocation>> continuation);

    /**
     * Removal is by integer id, not by SmartLocation.
     */
    Object removeFavoriteLocation(int id, Continuation<? super Unit> continuation);
}
