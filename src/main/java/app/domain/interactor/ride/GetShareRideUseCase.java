package app.domain.interactor.ride;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.rx2.RxAwaitKt;

import taxi.tap30.passenger.domain.entity.ShareRide;

import app.domain.store.ShareRideState;

public final class GetShareRideUseCase {
  public final ShareRideState dataStore;

  public GetShareRideUseCase(ShareRideState dataStore) {
    Intrinsics.checkNotNullParameter(dataStore, "dataStore");
    this.dataStore = dataStore;
  }

  public final Object getShareRide(Continuation<? super ShareRide> continuation) {
    // Suspends until the data store's Single emits. An error from that Single is thrown from this
    // call.
    return RxAwaitKt.await(dataStore.get(), continuation);
  }
}
