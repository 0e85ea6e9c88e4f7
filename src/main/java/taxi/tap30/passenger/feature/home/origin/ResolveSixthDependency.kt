/*
 * Looks up an AppConfigRepository in the held Koin scope on every call, passing the stored
 * qualifier and parameters to the lookup.
 */
package taxi.tap30.passenger.feature.home.origin

import app.credit.repository.AppConfigRepository
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class ResolveSixthDependency(
        internal val scope: Scope,
        internal val qualifier: Qualifier?,
        internal val parameters: ParametersDefinition?
) : () -> AppConfigRepository {
    override fun invoke() = scope.get<AppConfigRepository>(qualifier, parameters)
}
