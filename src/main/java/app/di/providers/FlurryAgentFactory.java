/*
 * Exposes the module's AnalyticsAgent through the Factory interface and needs nothing beyond the
 * AppModule. Every get() calls the suffixed module method again and rejects a null result.
 */
package app.di.providers;

import app.tracking.AnalyticsAgent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlurryAgentFactory implements Factory<AnalyticsAgent> {
  public final AppModule module;

  public FlurryAgentFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsAgent get() {
    return provideFlurryAgent$tap30_passenger_3_20_0_productionDefaultOldplay(module);
  }

  public static FlurryAgentFactory create(AppModule module) {
    return new FlurryAgentFactory(module);
  }

  public static AnalyticsAgent provideFlurryAgent$tap30_passenger_3_20_0_productionDefaultOldplay(
      AppModule instance) {
    // checkNotNull throws NullPointerException with this message when the module gives null.
    return Preconditions.checkNotNull(instance.provideFlurryAgent$tap30_passenger_3_20_0_productionDefaultOldplay(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
