/*
 * Resolves a CarMarkerContainer from Koin each time it is invoked. It reaches Koin through the
 * stored ComponentCallbacks and passes along the stored qualifier and parameter supplier, so
 * callers can hold it as a plain no-argument supplier.
 */
package taxi.tap30.passenger.ride.request.destination

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.Qualifier
import taxi.tap30.passenger.ride.request.map.container.CarMarkerContainer

public class CarMarkerLookup : Function0<CarMarkerContainer> {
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
   * The cast only retypes the supplier to fit get's signature and is not checked at runtime.
   */
  public override fun invoke(): CarMarkerContainer =
    this.callbacks.getKoin().get(CarMarkerContainer::class, this.qualifier,
        this.parameters as Function0<Nothing>?)
}
