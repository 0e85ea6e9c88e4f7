/*
 * Hands back a DeepLinkHandler resolved from Koin, reached through the stored ComponentCallbacks,
 * each time it is invoked. It applies the stored qualifier and forwards the parameter supplier.
 */
package taxi.tap30.passenger.ride.request.destination

import android.content.ComponentCallbacks
import app.util.deeplink.DeepLinkHandler
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.Qualifier

public class RouteServiceLookup : Function0<DeepLinkHandler> {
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
   * With a null qualifier, Koin returns the type's default binding.
   */
  public override fun invoke(): DeepLinkHandler =
    this.callbacks.getKoin().get(DeepLinkHandler::class, this.qualifier,
        this.parameters as Function0<Nothing>?)
}
