/*
 * Builds a LoggedInViewModel from four dependencies, each resolved from the scope by the type of
 * its named parameter. ModuleRegistrar registers it through module.viewModel, so the caller's
 * parameters reach invoke but are never read.
 */
package app.di.definitions

import app.resource.ids.LoggedInViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SessionDefinition : Function2<Scope, ParametersHolder, LoggedInViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): LoggedInViewModel =

        LoggedInViewModel(
                getAuthNavigationDestination = scope.get(qualifier = null, parameters = null),
                coroutineDispatcherProvider = scope.get(qualifier = null, parameters = null),
                userDataStore = scope.get(qualifier = null, parameters = null),
                deleteAccount = scope.get(qualifier = null, parameters = null)
        )

}
