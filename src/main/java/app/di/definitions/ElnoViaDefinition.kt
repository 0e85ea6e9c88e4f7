/*
 * Builds a GetProfileUseCase from four constructor arguments, each resolved from the Koin scope by
 * the type the constructor expects; if any of those types lacks a definition, resolution fails.
 */
package app.di.definitions

import app.notification.interactor.GetProfileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ElnoViaDefinition : Function2<Scope, ParametersHolder, GetProfileUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): GetProfileUseCase =
            GetProfileUseCase(
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get()
            )
}
