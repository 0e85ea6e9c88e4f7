package taxi.tap30.passenger.presenter

import android.content.Context
import taxi.tap30.passenger.service.FavoriteListWidgetService

/** Backs the favorite list widget: once a widget is enabled the list service refreshes every mode. */
class FavoriteWidgetPresenter(private val context: Context) {
    fun onWidgetEnabled() = FavoriteListWidgetService.updateWidget(context, FavoriteListWidgetService.WidgetMode.ALL)
}
