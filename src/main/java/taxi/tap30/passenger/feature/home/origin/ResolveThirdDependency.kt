/*
 * Resolves a FragmentNavigator from the Koin scope when invoked, applying the qualifier and
 * parameters captured at construction.
 */
package taxi.tap30.passenger.feature.home.origin

import app.resource.ids.FragmentNavigator
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class ResolveThirdDependency(
        internal val scope: Scope,
        internal val qualifier: Qualifier?,
        internal val parameters: ParametersDefinition?
) : () -> FragmentNavigator {
    override fun invoke() = scope.get<FragmentNavigator>(qualifier, parameters)
}
