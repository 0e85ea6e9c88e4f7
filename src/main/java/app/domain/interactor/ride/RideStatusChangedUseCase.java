/*
 * Reports a changed ride by sending it on the ride status stream and then saving it in the ride
 * state store. Both steps run inside the suspend-use-case entry point.
 */
package app.domain.interactor.ride;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.Ride;

import app.usecase.base.SuspendUseCase;
import app.domain.store.RideState;
import app.rx.RideStream;

public final class RideStatusChangedUseCase extends SuspendUseCase<Ride, Unit> {

  public final RideStream onRideStatusChanged;
  public final RideState isInRideDataStore;

  public RideStatusChangedUseCase(
      RideStream onRideStatusChanged,
      RideState isInRideDataStore) {
    super();
    Intrinsics.checkNotNullParameter(onRideStatusChanged, "onRideStatusChanged");
    Intrinsics.checkNotNullParameter(isInRideDataStore, "isInRideDataStore");
    this.onRideStatusChanged = onRideStatusChanged;
    this.isInRideDataStore = isInRideDataStore;
  }

  /**
   * @return stream of new ride
   */
  public final RideStream getOnRideStatusChanged() {
    return this.onRideStatusChanged;
  }

  /**
   * @return datastore for latest ride
   */
  public final RideState isInRideDataStore() {
    return this.isInRideDataStore;
  }

  @java.lang.Override
  public java.lang.Object coroutine(
      taxi.tap30.passenger.domain.entity.Ride ride,
      kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    // Sending comes before saving. The method returns Unit directly and never suspends, so the
    // continuation goes unused.
    onRideStatusChanged.send(ride);
    isInRideDataStore.save(ride);
    return Unit.INSTANCE;
  }
}
