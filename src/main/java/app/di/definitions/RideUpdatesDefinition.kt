/*
 * Creates SaveUserUseCase with two dependencies resolved from the Koin scope according to the
 * constructor's parameter types, ignoring any parameters passed in.
 */
package app.di.definitions

import app.notification.interactor.SaveUserUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RideUpdatesDefinition : Function2<Scope, ParametersHolder, SaveUserUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): SaveUserUseCase =
            SaveUserUseCase(scope.get(), scope.get())
}
