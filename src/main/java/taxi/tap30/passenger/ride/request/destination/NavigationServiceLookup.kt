/*
 * Gets a RideRequestRouter from the Koin instance of the stored ComponentCallbacks on each
 * invocation, selecting the binding by the stored qualifier and forwarding the parameter supplier.
 */
package taxi.tap30.passenger.ride.request.destination

import android.content.ComponentCallbacks
import app.resource.ids.RideRequestRouter
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.Qualifier

public class NavigationServiceLookup : Function0<RideRequestRouter> {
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
   * The unchecked cast only adapts the supplier's type to get's signature.
   */
  public override fun invoke(): RideRequestRouter =
    this.callbacks.getKoin().get(RideRequestRouter::class, this.qualifier,
        this.parameters as Function0<Nothing>?)
}
