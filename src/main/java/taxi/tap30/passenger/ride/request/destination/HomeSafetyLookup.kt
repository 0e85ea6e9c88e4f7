/*
 * Resolves a HomeSafetyContainer from Koin each time it is invoked, using the Koin instance of the
 * stored ComponentCallbacks, the stored qualifier and the parameter supplier.
 */
package taxi.tap30.passenger.ride.request.destination

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.Qualifier

public class HomeSafetyLookup : Function0<HomeSafetyContainer> {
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
   * A null parameter supplier means the definition receives no parameters.
   */
  public override fun invoke(): HomeSafetyContainer {
    return this.callbacks.getKoin().get(HomeSafetyContainer::class,
        this.qualifier, this.parameters as Function0<Nothing>?)
  }
}
