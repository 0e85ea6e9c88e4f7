/*
 * Supplies a UserIdStore by calling AppModule.provideMetrixDataStore on each get(), with no inputs
 * and no caching here.
 */
package app.di.providers;

import static dagger.internal.Preconditions.checkNotNull;

import analytics.metrix.UserIdStore;
import dagger.internal.Factory;

public final class MetrixDataStoreFactory implements Factory<UserIdStore> {
  public final AppModule component;

  public MetrixDataStoreFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public UserIdStore get() {
    return provideMetrixDataStore(component);
  }

  public static MetrixDataStoreFactory create(AppModule component) {
    return new MetrixDataStoreFactory(component);
  }

  /**
   * Static variant; a null store causes a NullPointerException instead of a null result.
   */
  public static UserIdStore provideMetrixDataStore(AppModule instance) {
    return checkNotNull(instance.provideMetrixDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
