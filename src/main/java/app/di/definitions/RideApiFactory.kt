package app.di.definitions

import u.a.p.w0.profile.repository.RideApi2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object RideApiFactory : ((Scope, ParametersHolder) -> RideApi2) {
    /**
     * Registered as factory, so every injection asks Retrofit for a new proxy.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RideApi2 = scope.get<Retrofit>().create(RideApi2::class.java)
}
