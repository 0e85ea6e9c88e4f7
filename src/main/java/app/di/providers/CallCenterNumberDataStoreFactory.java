/*
 * Yields the CallCenterNumberStore produced by AppModule.provideCallCenterNumberDataStore, with no
 * arguments and no caching. Each get() calls the module again, so whether the same store comes
 * back across calls depends on the module.
 */
package app.di.providers;

import static dagger.internal.Preconditions.checkNotNull;

import app.datastore.callcenter.CallCenterNumberStore;
import dagger.internal.Factory;

public final class CallCenterNumberDataStoreFactory implements Factory<CallCenterNumberStore> {
  public final AppModule component;

  public CallCenterNumberDataStoreFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public CallCenterNumberStore get() {
    return provideCallCenterNumberDataStore(component);
  }

  public static CallCenterNumberDataStoreFactory create(AppModule component) {
    return new CallCenterNumberDataStoreFactory(component);
  }

  /**
   * Fails fast with a NullPointerException if the module returns null.
   */
  public static CallCenterNumberStore provideCallCenterNumberDataStore(AppModule instance) {
    return checkNotNull(instance.provideCallCenterNumberDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
