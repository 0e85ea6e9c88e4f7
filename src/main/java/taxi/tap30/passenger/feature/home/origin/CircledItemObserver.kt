/*
 * Casts each emitted value to a nullable circled POI item and applies a map action: a non-null
 * item shows that station's tip, and null clears it.
 */
package taxi.tap30.passenger.feature.home.origin

import androidx.lifecycle.Observer
import taxi.tap30.passenger.domain.entity.PoiItem

internal class CircledItemObserver<T>(val screen: SelectOriginScreen) : Observer<T> {
    override fun onChanged(t: T) {
        (t as PoiItem.CircledPoiItem?)
            ?.let {
                screen.mapState.applyOnMap(ShowStationTipAction(it, this))
            }
            ?: screen.mapState.applyOnMap(ClearMapAction(this))
    }
}
