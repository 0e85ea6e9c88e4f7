/*
 * Creates a HintApi implementation from the scope's Retrofit instance, so its calls share that
 * Retrofit's configuration.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import taxi.tap30.api.HintApi

object HintApiFactory : ((Scope, ParametersHolder) -> HintApi) {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HintApi = scope.get<Retrofit>().create(HintApi::class.java)
}
