/*
 * Builds a LogoutUseCase by resolving all nineteen of its constructor arguments from the Koin
 * scope, each looked up by the type Kotlin infers for that parameter position.
 */
package app.di.definitions

import app.notification.interactor.LogoutUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BookingManagerFactory : ((Scope, ParametersHolder) -> LogoutUseCase) {
    /**
     * Every parameter type needs a definition reachable from this scope, or Koin throws when this
     * instance is requested.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        LogoutUseCase(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
