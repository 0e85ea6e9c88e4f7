/*
 * Produces a TitleFlowBuilder from Koin each time it is invoked, reaching Koin through the stored
 * ComponentCallbacks and passing the stored qualifier and parameter supplier unchanged.
 */
package taxi.tap30.passenger.ride.request.destination

import android.content.ComponentCallbacks
import app.map.pin.title.TitleFlowBuilder
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.Qualifier

public class MapServiceLookup : Function0<TitleFlowBuilder> {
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
   * A missing definition makes get throw rather than return null.
   */
  public override fun invoke(): TitleFlowBuilder =
    this.callbacks.getKoin().get(TitleFlowBuilder::class, this.qualifier,
        this.parameters as Function0<Nothing>?)
}
