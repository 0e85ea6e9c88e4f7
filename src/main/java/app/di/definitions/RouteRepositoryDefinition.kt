/*
 * Builds MyLocationComponentViewModel by resolving its two constructor arguments from the Koin
 * scope by type; a missing definition for either type makes this resolution throw.
 */
package app.di.definitions

import app.map.mylocation.MyLocationComponentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RouteRepositoryDefinition : Function2<Scope, ParametersHolder, MyLocationComponentViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): MyLocationComponentViewModel {
        return MyLocationComponentViewModel(
                scope.get(),
                scope.get()
        )
    }
}
