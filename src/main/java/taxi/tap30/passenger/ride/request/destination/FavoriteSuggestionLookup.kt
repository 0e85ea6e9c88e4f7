/*
 * Supplies a FavoriteSuggestionContainer by asking Koin, reached through the stored
 * ComponentCallbacks, for that type under the stored qualifier. The parameter supplier goes with
 * the request so the definition can read its parameters.
 */
package taxi.tap30.passenger.ride.request.destination

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.Qualifier
import taxi.tap30.passenger.feature.home.favoritesuggestion.FavoriteSuggestionContainer

public class FavoriteSuggestionLookup : Function0<FavoriteSuggestionContainer> {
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
   * Nothing is cached here, so every invoke repeats the Koin lookup.
   */
  public override fun invoke(): FavoriteSuggestionContainer =
    this.callbacks.getKoin().get(FavoriteSuggestionContainer::class,
        this.qualifier, this.parameters as Function0<Nothing>?)
}
