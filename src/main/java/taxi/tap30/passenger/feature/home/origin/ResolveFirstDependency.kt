/*
 * Fetches a HomeNavigator from the Koin scope when invoked, using the qualifier and parameters
 * captured at construction.
 */
package taxi.tap30.passenger.feature.home.origin

import app.resource.ids.HomeNavigator
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class ResolveFirstDependency(
        internal val scope: Scope,
        internal val qualifier: Qualifier?,
        internal val parameters: ParametersDefinition?
) : () -> HomeNavigator {
    override fun invoke() = scope.get<HomeNavigator>(qualifier, parameters)
}
