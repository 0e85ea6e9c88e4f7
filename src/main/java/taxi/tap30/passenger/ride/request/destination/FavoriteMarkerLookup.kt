/*
 * Returns a FavoriteMarkerMapContainer obtained from the Koin instance of the stored
 * ComponentCallbacks each time it is called. It applies the stored qualifier and forwards the
 * parameter supplier to the definition.
 */
package taxi.tap30.passenger.ride.request.destination

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.Qualifier
import taxi.tap30.passenger.ride.request.map.container.FavoriteMarkerMapContainer

public class FavoriteMarkerLookup : Function0<FavoriteMarkerMapContainer> {
  private val callbacks: ComponentCallbacks

  private val qualifier: Qualifier?

  // Supplies Koin's definition parameters.
  private val parameters: Function0<*>?

  public constructor(callbacks: ComponentCallbacks, qualifier: Qualifier?, parameters: Function0<*>?) {
    this.callbacks = callbacks
    this.qualifier = qualifier
    this.parameters = parameters
  }

  /**
   * If Koin has no matching definition, get throws instead of returning null.
   */
  public override fun invoke(): FavoriteMarkerMapContainer =
    this.callbacks.getKoin().get(
      FavoriteMarkerMapContainer::class, this.qualifier, this.parameters as Function0<Nothing>?)
}
