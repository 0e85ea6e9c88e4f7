/*
 * Provides LocationDataMapViewModel, filling both constructor arguments from the scope by type
 * inference; nothing is read from the parameters, so callers need not supply any.
 */
package app.di.definitions

import app.location.currentlocation.LocationDataMapViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RouteServiceDefinition :
        Function2<Scope, ParametersHolder, LocationDataMapViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): LocationDataMapViewModel =
            LocationDataMapViewModel(
                    scope.get(),
                    scope.get()
            )
}
