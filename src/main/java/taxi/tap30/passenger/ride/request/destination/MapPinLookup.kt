/*
 * Provides a MapPinContainer on demand by calling Koin's get through the stored ComponentCallbacks
 * with the stored qualifier, and hands the parameter supplier to the definition. Holding this
 * object costs nothing until it is invoked.
 */
package taxi.tap30.passenger.ride.request.destination

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.Qualifier
import taxi.tap30.passenger.ride.request.map.container.MapPinContainer

public class MapPinLookup : Function0<MapPinContainer> {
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
   * Every call goes back to Koin, so any scoping of the instance is decided by Koin.
   */
  public override fun invoke(): MapPinContainer =
    this.callbacks.getKoin().get(MapPinContainer::class, this.qualifier,
        this.parameters as Function0<Nothing>?)
}
