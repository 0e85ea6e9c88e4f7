/*
 * Exposes AppModule's Context to the graph. The notification, scheduler and other factories here
 * take a Provider<Context>, and this class can fill that role.
 */
package app.di.providers;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;
import dagger.internal.Factory;

public final class ContextFactory implements Factory<Context> {
  public final AppModule component;

  public ContextFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public Context get() {
    return provideContext(component);
  }

  public static ContextFactory create(AppModule component) {
    return new ContextFactory(component);
  }

  /**
   * A null Context throws a NullPointerException instead of being passed on.
   */
  public static Context provideContext(AppModule instance) {
    return checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
