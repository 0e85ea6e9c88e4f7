/*
 * Supplies UserStatusSource from AppModule with no inputs. Each get() calls the module's suffixed
 * provide method and returns its result after a null check, with no caching in this factory.
 */
package app.di.providers;

import app.auth.UserStatusSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserDataStoreFactory implements Factory<UserStatusSource> {
  public final AppModule module;

  public UserDataStoreFactory(AppModule module) {
    this.module = module;
  }

  public static UserDataStoreFactory create(AppModule module) {
    return new UserDataStoreFactory(module);
  }

  public static UserStatusSource provideUserDataStore$tap30_passenger_3_20_0_productionDefaultOldplay(
      AppModule module) {
    // A null source throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideUserDataStore$tap30_passenger_3_20_0_productionDefaultOldplay(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserStatusSource get() {
    return provideUserDataStore$tap30_passenger_3_20_0_productionDefaultOldplay(module);
  }
}
