/*
 * Supplies a WidgetUpdater by resolving a Context and passing it to the module's suffixed
 * provideFavoriteShortcutServiceStarter method. Consumers receive the WidgetUpdater type the
 * module returns. Each get() repeats both the Context lookup and the module call.
 */
package app.di.providers;

import android.content.Context;
import app.widget.WidgetUpdater;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FavoriteShortcutServiceStarterFactory implements Factory<WidgetUpdater> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public FavoriteShortcutServiceStarterFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WidgetUpdater get() {
    // The Context is fetched fresh from its provider on each call rather than kept in a field.
    return provideFavoriteShortcutServiceStarter$tap30_passenger_3_20_0_productionDefaultOldplay(module, contextProvider.get());
  }

  public static FavoriteShortcutServiceStarterFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new FavoriteShortcutServiceStarterFactory(module, contextProvider);
  }

  public static WidgetUpdater provideFavoriteShortcutServiceStarter$tap30_passenger_3_20_0_productionDefaultOldplay(
      AppModule instance, Context context) {
    // A null from the module becomes a NullPointerException carrying the message.
    return Preconditions.checkNotNull(instance.provideFavoriteShortcutServiceStarter$tap30_passenger_3_20_0_productionDefaultOldplay(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
