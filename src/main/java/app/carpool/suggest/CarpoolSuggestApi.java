/*
 * Declares a suspending suggestion call that takes extra time, seat count and two coordinates. The
 * Continuation parameter is Kotlin's suspend form, and the call completes with Unit.
 */
package app.carpool.suggest;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import taxi.tap30.passenger.domain.entity.Coordinates;

public interface CarpoolSuggestApi {

    Object suggest(
            int additionalTime,
            int seatNumber,
            Coordinates origin,
            Coordinates arrivalCoordinates,
            Continuation<? super Unit> continuation
    );

}
