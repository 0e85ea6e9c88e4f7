/*
 * Wraps a TipApi into a TipRepository by resolving the API from its provider and passing it to the
 * module's suffixed provideTipRepository method. Every get() repeats both the resolution and the
 * module call, and a null repository is refused.
 */
package app.di.providers;

import app.ride.tip.TipApi;
import app.ride.tip.TipRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TipRepositoryFactory implements Factory<TipRepository> {
  public final AppModule module;

  /**
   * Supplies the TipApi handed to the module; although named as a data source, its type is TipApi.
   */
  public final Provider<TipApi> tipDataSourceProvider;

  public TipRepositoryFactory(AppModule module, Provider<TipApi> tipDataSourceProvider) {
    this.module = module;
    this.tipDataSourceProvider = tipDataSourceProvider;
  }

  @Override
  public TipRepository get() {
    return provideTipRepository$tap30_passenger_3_20_0_productionDefaultOldplay(module, tipDataSourceProvider.get());
  }

  public static TipRepositoryFactory create(AppModule module,
      Provider<TipApi> tipDataSourceProvider) {
    return new TipRepositoryFactory(module, tipDataSourceProvider);
  }

  public static TipRepository provideTipRepository$tap30_passenger_3_20_0_productionDefaultOldplay(AppModule instance,
      TipApi tipDataSource) {
    // A null repository causes NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTipRepository$tap30_passenger_3_20_0_productionDefaultOldplay(tipDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
