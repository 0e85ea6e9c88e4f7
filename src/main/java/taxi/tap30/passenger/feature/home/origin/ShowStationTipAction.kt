/*
 * First clears any current tip, then finds the carpool marker whose item equals the given one. If
 * a match is found, it labels the screen's shared tip view with the item's title, attaches and
 * positions the tip, and detaches that marker.
 */
package taxi.tap30.passenger.feature.home.origin

import android.view.View
import app.home.viewmodel.DrawableRes
import app.core.main.util.getDp
import app.map.BaseMap
import taxi.tap30.passenger.domain.entity.PoiItem
import taxi.tap30.passenger.feature.home.map.MapLocationLabelView

// Shows the station tip in place of the marker of the selected circled item.
internal class ShowStationTipAction(
        private val item: PoiItem.CircledPoiItem,
        private val observer: CircledItemObserver<*>
) : (BaseMap) -> Unit {
    override fun invoke(baseMap: BaseMap) {
        observer.screen.hideStationTip(baseMap)
        (observer.screen.carpoolMarkers.find { it.item == item })?.also {
            it.showTip = true
            (observer.screen.stationTip.customView as MapLocationLabelView).apply {
                setLabel(
                        it.item?.additionalInfo?.title.orEmpty(),
                        DrawableRes.ic_ecoline_mini,
                        false,
                        true,
                        null,
                        null,
                        null,
                        getDp(6),
                        false,
                        false
                )
            }
            observer.screen.stationTip.customView.visibility = View.VISIBLE
            // Detaching before attaching keeps the shared tip from being attached to the map
            // twice.
            baseMap.detach(observer.screen.stationTip)
            baseMap.attach(observer.screen.stationTip)
            // Positioning comes after attaching, so it works on the tip that is now on the map.
            observer.screen.updateStationTipPosition(baseMap)
            baseMap.detach(it.marker)
        }
    }
}
