/*
 * Abstract suspend use case that takes Unit and yields a Ride paired with a RideExtraInfo, with
 * subclasses supplying the body.
 */
package app.datastore.ride.completion;

import kotlin.Pair;
import kotlin.Unit;

import app.usecase.base.SuspendUseCase;

import taxi.tap30.passenger.domain.entity.Ride;
import taxi.tap30.passenger.domain.entity.RideExtraInfo;

public abstract class RideCompletionHandler extends SuspendUseCase<Unit, Pair<? extends Ride, ? extends RideExtraInfo>> {
}
