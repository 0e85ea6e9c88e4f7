/*
 * Assembles a LocationProviderImp, exposed as LocationRepository. It wraps two location clients
 * itself and takes three more dependencies from the scope.
 */
package app.di.definitions

import app.location.AndroidLocationClient
import app.location.FusedLocationFetcher
import app.location.LocationProviderImp
import app.location.LocationRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CompositeFactory : Function2<Scope, ParametersHolder, LocationRepository> {
    /**
     * Every argument, including the one inside each client wrapper, comes from scope.get and is
     * resolved by the expected parameter type. Creation throws if any of those types lacks a Koin
     * definition.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): LocationRepository =

        LocationProviderImp(
                androidLocationClient = AndroidLocationClient(scope.get(qualifier = null, parameters = null)),
                googleLocationClient = FusedLocationFetcher(scope.get(qualifier = null, parameters = null)),
                appRepository = scope.get(qualifier = null, parameters = null),
                context = scope.get(qualifier = null, parameters = null),
                gson = scope.get(qualifier = null, parameters = null)
        )

}
