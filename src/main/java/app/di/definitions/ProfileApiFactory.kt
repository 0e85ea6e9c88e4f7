/*
 * Creates a ProfileApi implementation through the scope's Retrofit instance; since BookingModule
 * uses factory, each request calls Retrofit.create again.
 */
package app.di.definitions

import u.a.p.w0.profile.repository.ProfileApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object ProfileApiFactory : ((Scope, ParametersHolder) -> ProfileApi) {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileApi = scope.get<Retrofit>().create(ProfileApi::class.java)
}
