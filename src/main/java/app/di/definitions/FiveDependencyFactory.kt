/*
 * Builds GpsUserLocationDataStore, exposed as LocationProvider, with all five arguments resolved
 * from the scope by declared type. Unlike CompositeFactory, it takes both location clients
 * directly from the scope, so those parameter types need their own definitions.
 */
package app.di.definitions

import app.location.GpsUserLocationDataStore
import kotlin.jvm.functions.Function2
import location.provider.LocationProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FiveDependencyFactory : Function2<Scope, ParametersHolder, LocationProvider> {
    override fun invoke(scope: Scope, params: ParametersHolder): LocationProvider =

        GpsUserLocationDataStore(
                context = scope.get(qualifier = null, parameters = null),
                androidLocationClient = scope.get(qualifier = null, parameters = null),
                googleLocationClient = scope.get(qualifier = null, parameters = null),
                appRepository = scope.get(qualifier = null, parameters = null),
                gson = scope.get(qualifier = null, parameters = null)
        )

}
