package app.di.definitions

import u.a.p.w0.profile.usecase.UpdateProfile
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PaymentRepositoryFactory : ((Scope, DefinitionParameters) -> UpdateProfile) {
    /**
     * Four arguments come from the scope by type, and a missing definition fails at resolution.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateProfile =
        UpdateProfile(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
