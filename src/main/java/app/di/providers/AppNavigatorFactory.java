/*
 * Supplies AppNavigator by calling the module's suffixed provide method on each get(). The static
 * method gives callers that already hold the module the same null-checked result without building
 * a factory.
 */
package app.di.providers;

import app.loyalty.model.AppNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppNavigatorFactory implements Factory<AppNavigator> {
  public final AppModule module;

  public AppNavigatorFactory(AppModule module) {
    this.module = module;
  }

  public static AppNavigatorFactory create(AppModule module) {
    return new AppNavigatorFactory(module);
  }

  public static AppNavigator provideAppNavigator$tap30_passenger_3_20_0_productionDefaultOldplay(
      AppModule module) {
    // checkNotNull returns the value unchanged when it is non-null, and otherwise throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAppNavigator$tap30_passenger_3_20_0_productionDefaultOldplay(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppNavigator get() {
    return provideAppNavigator$tap30_passenger_3_20_0_productionDefaultOldplay(module);
  }
}
