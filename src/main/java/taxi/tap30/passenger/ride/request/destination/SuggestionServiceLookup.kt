/*
 * Retrieves an ActivityDestinationNavigator from the Koin instance of the stored
 * ComponentCallbacks each time it is invoked. The stored qualifier chooses the binding, and the
 * parameter supplier is handed to the definition.
 */
package taxi.tap30.passenger.ride.request.destination

import android.content.ComponentCallbacks
import app.loyalty.model.ActivityDestinationNavigator
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.Qualifier

public class SuggestionServiceLookup : Function0<ActivityDestinationNavigator> {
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
   * Because the lookup waits until invoke, Koin needs the binding only then, not when this object
   * is built.
   */
  public override fun invoke(): ActivityDestinationNavigator =
    this.callbacks.getKoin().get(ActivityDestinationNavigator::class,
        this.qualifier, this.parameters as Function0<Nothing>?)
}
