/*
 * Creates GetTip from two scope-resolved dependencies matched by constructor parameter type; the
 * parameters holder Koin passes in is left unused.
 */
package app.di.definitions

import app.ride.usecase.GetTip
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RideEventRepositoryDefinition :
        Function2<Scope, ParametersHolder, GetTip> {
    override fun invoke(scope: Scope, params: ParametersHolder): GetTip =
            GetTip(scope.get(), scope.get())
}
