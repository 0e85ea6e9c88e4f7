/*
 * Component contract whose three inject overloads fill the dependencies of
 * FavoriteListWidgetService, FavoriteSollaNorService and RidePollingService; the Builder's build()
 * creates it.
 */
package app.di.components;

import taxi.tap30.passenger.service.FavoriteListWidgetService;
import taxi.tap30.passenger.service.FavoriteSollaNorService;
import taxi.tap30.passenger.service.RidePollingService;

public interface WidgetServiceComponent {

    interface Builder {
        WidgetServiceComponent build();
    }

    void inject(FavoriteListWidgetService favoriteListWidgetService);

    void inject(FavoriteSollaNorService favoriteSollaNorService);

    void inject(RidePollingService ridePollingService);
}
