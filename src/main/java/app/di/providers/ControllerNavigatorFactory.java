/*
 * Returns the ControllerRouter built by AppModule. The module is called on each get() with no
 * inputs and nothing is stored, so whether callers share one router depends on AppModule.
 */
package app.di.providers;

import static dagger.internal.Preconditions.checkNotNull;

import app.resource.ids.ControllerRouter;
import dagger.internal.Factory;

public final class ControllerNavigatorFactory implements Factory<ControllerRouter> {
  public final AppModule component;

  public ControllerNavigatorFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public ControllerRouter get() {
    return provideControllerNavigator$tap30_passenger_3_20_0_productionDefaultOldplay(component);
  }

  public static ControllerNavigatorFactory create(AppModule component) {
    return new ControllerNavigatorFactory(component);
  }

  /**
   * Static helper usable without a factory instance; a null router causes a NullPointerException
   * with the message below.
   */
  public static ControllerRouter provideControllerNavigator$tap30_passenger_3_20_0_productionDefaultOldplay(
      AppModule instance) {
    return checkNotNull(instance.provideControllerNavigator$tap30_passenger_3_20_0_productionDefaultOldplay(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
