/*
 * Obtains a MapNeighborhoodContainer from Koin whenever invoked, using the stored
 * ComponentCallbacks, the qualifier that picks the binding, and the parameter supplier passed to
 * the definition.
 */
package taxi.tap30.passenger.ride.request.destination

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.Qualifier
import taxi.tap30.passenger.ride.request.map.container.MapNeighborhoodContainer

public class NeighborhoodMarkerLookup : Function0<MapNeighborhoodContainer> {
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
   * No result is kept here; if the definition is a factory, each call builds a new container.
   */
  public override fun invoke(): MapNeighborhoodContainer =
    this.callbacks.getKoin().get(MapNeighborhoodContainer::class,
        this.qualifier, this.parameters as Function0<Nothing>?)
}
