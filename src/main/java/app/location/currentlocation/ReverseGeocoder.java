package app.location.currentlocation;

import kotlin.coroutines.Continuation;

import taxi.tap30.passenger.domain.entity.Coordinates;
import taxi.tap30.passenger.domain.entity.Place;

public interface ReverseGeocoder {

    /**
     * Suspending lookup that turns coordinates into a place.
     */
    Object execute(Coordinates coordinates, Continuation<? super Place> continuation);
}
