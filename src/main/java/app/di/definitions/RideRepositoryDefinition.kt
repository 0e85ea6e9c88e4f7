/*
 * Supplies FaqViewModel, resolving both constructor arguments from the Koin scope by their types;
 * invocation parameters play no part in the result.
 */
package app.di.definitions

import app.resource.ids.FaqViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RideRepositoryDefinition : Function2<Scope, ParametersHolder, FaqViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): FaqViewModel = FaqViewModel(
            scope.get(),
            scope.get()
    )
}
