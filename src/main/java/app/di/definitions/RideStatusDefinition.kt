/*
 * Maps NextStepProvider to NextStepResolver, whose two constructor dependencies are resolved by
 * type from the Koin scope; consumers see only the NextStepProvider interface.
 */
package app.di.definitions

import app.auth.interactor.NextStepResolver
import app.startup.NextStepProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RideStatusDefinition : Function2<Scope, ParametersHolder, NextStepProvider> {
    override fun invoke(scope: Scope, params: ParametersHolder): NextStepProvider {
        return NextStepResolver(scope.get(), scope.get())
    }
}
