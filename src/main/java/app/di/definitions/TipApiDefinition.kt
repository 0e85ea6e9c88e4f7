/*
 * Turns the Retrofit instance from the scope into a TipApi implementation with Retrofit.create,
 * which generates a proxy from TipApi's annotated interface methods.
 */
package app.di.definitions

import app.ride.tip.TipApi
import retrofit2.Retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TipApiDefinition : Function2<Scope, ParametersHolder, TipApi> {
    override fun invoke(scope: Scope, params: ParametersHolder): TipApi =
            scope.get<Retrofit>().create(TipApi::class.java)
}
