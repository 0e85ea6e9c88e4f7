/*
 * A map action that hides the station tip through the observer's screen.
 */
package taxi.tap30.passenger.feature.home.origin

import app.map.BaseMap

internal class ClearMapAction(private val observer: CircledItemObserver<*>) : (BaseMap) -> Unit {
    override fun invoke(baseMap: BaseMap) {
        observer.screen.hideStationTip(baseMap)
    }
}
