/*
 * Supplies a BooleanFlagEventBus from AppModule's no-argument drawer bus method and checks that
 * the result is not null.
 */
package app.di.providers;

import app.event.BooleanFlagEventBus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DrawerLayoutBusFactory implements Factory<BooleanFlagEventBus> {
  public final AppModule module;

  public DrawerLayoutBusFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BooleanFlagEventBus get() {
    return provideDrawerLayoutBus$tap30_passenger_3_20_0_productionDefaultOldplay(module);
  }

  public static DrawerLayoutBusFactory create(AppModule module) {
    return new DrawerLayoutBusFactory(module);
  }

  /**
   * The suffixed name mirrors the module method it calls, so the two must be renamed together.
   */
  public static BooleanFlagEventBus provideDrawerLayoutBus$tap30_passenger_3_20_0_productionDefaultOldplay(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideDrawerLayoutBus$tap30_passenger_3_20_0_productionDefaultOldplay(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
