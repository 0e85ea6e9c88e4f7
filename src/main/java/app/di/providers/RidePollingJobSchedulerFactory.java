/*
 * Creates RxRideScheduler from an Android Context. get() draws the Context from contextProvider,
 * passes it to the module's suffixed ridePollingJobScheduler method and returns the result,
 * refusing null.
 */
package app.di.providers;

import android.content.Context;
import app.scheduling.RxRideScheduler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RidePollingJobSchedulerFactory implements Factory<RxRideScheduler> {
  public final AppModule module;

  /**
   * Stored as a Provider so the Context is obtained on each get() call, not when the factory is
   * built.
   */
  public final Provider<Context> contextProvider;

  public RidePollingJobSchedulerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static RidePollingJobSchedulerFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new RidePollingJobSchedulerFactory(module, contextProvider);
  }

  public static RxRideScheduler ridePollingJobScheduler$tap30_passenger_3_20_0_productionDefaultOldplay(
      AppModule module, Context context) {
    // If the module gives null, NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(
        module.ridePollingJobScheduler$tap30_passenger_3_20_0_productionDefaultOldplay(context), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxRideScheduler get() {
    return ridePollingJobScheduler$tap30_passenger_3_20_0_productionDefaultOldplay(module,
        contextProvider.get());
  }
}
