/*
 * Defers a Koin lookup of FavoriteSuggestionContainer from the given scope, applying the stored
 * qualifier and parameters each time it is invoked. Whether the same instance comes back depends
 * on how the module declares the type.
 */
package taxi.tap30.passenger.feature.home.origin

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import taxi.tap30.passenger.feature.home.favoritesuggestion.FavoriteSuggestionContainer

internal class ResolveFavoriteSuggestion(
        internal val scope: Scope,
        internal val qualifier: Qualifier?,
        internal val parameters: ParametersDefinition?
) : () -> FavoriteSuggestionContainer {
    override fun invoke() = scope.get<FavoriteSuggestionContainer>(qualifier, parameters)
}
