/*
 * Builds PDReferralViewModel with both constructor arguments looked up in the Koin scope by type,
 * so both types need definitions reachable from this scope.
 */
package app.di.definitions

import app.resource.ids.PDReferralViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RideHistoryRepositoryDefinition :
        Function2<Scope, ParametersHolder, PDReferralViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): PDReferralViewModel {
        return PDReferralViewModel(
                scope.get(),
                scope.get()
        )
    }
}
