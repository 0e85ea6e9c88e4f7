/*
 * Injects FavoriteShortcutAppWidgetProvider and OBPAppWidgetProvider through overloaded inject
 * methods; AppComponent hands out its builder, which takes no modules.
 */
package app.di.components.widget;

import taxi.tap30.passenger.receiver.FavoriteShortcutAppWidgetProvider;
import taxi.tap30.passenger.receiver.OBPAppWidgetProvider;

public interface AppWidgetComponent {

  interface AppWidgetComponentBuilder {

    AppWidgetComponent build();

  }

  void inject(FavoriteShortcutAppWidgetProvider favoriteShortcutAppWidgetProvider);

  void inject(OBPAppWidgetProvider obpAppWidgetProvider);
}
