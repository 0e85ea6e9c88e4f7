/*
 * Asks Koin, through the stored ComponentCallbacks, for a HomeBannerContainer under the stored
 * qualifier on every invocation, forwarding the parameter supplier, and returns what Koin gives.
 */
package taxi.tap30.passenger.ride.request.destination

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.Qualifier

public class HomeBannerLookup : Function0<HomeBannerContainer> {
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
   * A null qualifier asks for the unqualified binding of the type.
   */
  public override fun invoke(): HomeBannerContainer {
    return this.callbacks.getKoin().get(HomeBannerContainer::class,
        this.qualifier, this.parameters as Function0<Nothing>?)
  }
}
