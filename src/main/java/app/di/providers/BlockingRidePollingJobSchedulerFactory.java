/*
 * Builds a RideScheduler through AppModule, passing in the Context that contextProvider returns at
 * the moment get() runs. The provider is asked again on every get() and nothing is cached here, so
 * each call can see a different Context and gets whatever scheduler the module returns for it.
 */
package app.di.providers;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;
import app.scheduling.RideScheduler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BlockingRidePollingJobSchedulerFactory implements Factory<RideScheduler> {
  public final AppModule component;

  public final Provider<Context> contextProvider;

  public BlockingRidePollingJobSchedulerFactory(AppModule component,
      Provider<Context> contextProvider) {
    this.component = component;
    this.contextProvider = contextProvider;
  }

  @Override
  public RideScheduler get() {
    return provideBlockingRidePollingJobScheduler(component, contextProvider.get());
  }

  public static BlockingRidePollingJobSchedulerFactory create(AppModule component,
      Provider<Context> contextProvider) {
    return new BlockingRidePollingJobSchedulerFactory(component, contextProvider);
  }

  /**
   * A null scheduler from the module is rejected with a NullPointerException rather than returned.
   */
  public static RideScheduler provideBlockingRidePollingJobScheduler(AppModule instance,
      Context context) {
    return checkNotNull(instance.provideBlockingRidePollingJobScheduler(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
