/*
 * Supplies a BooleanEventBus by asking ActiveFavoriteModule for one on every get(). The factory
 * stores only the module, and that module builds a new bus on each call, so two get() calls on
 * this factory yield two separate buses.
 */
package app.di.providers;

import static dagger.internal.Preconditions.checkNotNull;

import app.event.BooleanEventBus;
import dagger.internal.Factory;

public final class ActiveFavoriteBusFactory implements Factory<BooleanEventBus> {
  public final ActiveFavoriteModule activeFavoriteModule;

  public ActiveFavoriteBusFactory(ActiveFavoriteModule activeFavoriteModule) {
    this.activeFavoriteModule = activeFavoriteModule;
  }

  @Override
  public BooleanEventBus get() {
    return provideActiveFavoriteBus(activeFavoriteModule);
  }

  public static ActiveFavoriteBusFactory create(ActiveFavoriteModule activeFavoriteModule) {
    return new ActiveFavoriteBusFactory(activeFavoriteModule);
  }

  public static BooleanEventBus provideActiveFavoriteBus(ActiveFavoriteModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // callers never receive null from here.
    return checkNotNull(instance.activeFavoriteBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
