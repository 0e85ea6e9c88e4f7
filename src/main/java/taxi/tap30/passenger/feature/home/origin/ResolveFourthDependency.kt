/*
 * Performs a deferred Koin lookup of ActivityDestinationNavigator in the given scope, using the
 * held qualifier and parameters on every invocation.
 */
package taxi.tap30.passenger.feature.home.origin

import app.loyalty.model.ActivityDestinationNavigator
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class ResolveFourthDependency(
        internal val scope: Scope,
        internal val qualifier: Qualifier?,
        internal val parameters: ParametersDefinition?
) : () -> ActivityDestinationNavigator {
    override fun invoke() = scope.get<ActivityDestinationNavigator>(qualifier, parameters)
}
