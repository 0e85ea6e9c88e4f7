/*
 * Resolves a ControllerRouter from the stored Koin scope each time it is invoked, with the
 * qualifier and parameters given at construction.
 */
package taxi.tap30.passenger.feature.home.origin

import app.resource.ids.ControllerRouter
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class ResolveSecondDependency(
        internal val scope: Scope,
        internal val qualifier: Qualifier?,
        internal val parameters: ParametersDefinition?
) : () -> ControllerRouter {
    override fun invoke() = scope.get<ControllerRouter>(qualifier, parameters)
}
