package app.di.definitions

import app.location.GpsUserLocationDataStore
import kotlin.jvm.functions.Function2
import location.provider.LocationProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Registers GpsUserLocationDataStore under the LocationProvider type.
 */
object FiveDependencyFactory : Function2<Scope, ParametersHolder, LocationProvider> {
    /**
     * All five arguments are resolved by type with no qualifier. Each of them, including the Gson
     * instance, must already be registered, or construction fails here.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): LocationProvider =

        GpsUserLocationDataStore(
                ctx = scope.get(qualifier = null, parameters = null),
                locationClient = scope.get(qualifier = null, parameters = null),
                locationFetcher = scope.get(qualifier = null, parameters = null),
                locationRepository = scope.get(qualifier = null, parameters = null),
                gson = scope.get(qualifier = null, parameters = null)
        )

}
