/*
 * Creates a CancelTip use case, filling its three constructor arguments from the Koin scope by
 * their declared types and ignoring any parameters.
 */
package app.di.definitions

import app.ride.usecase.CancelTip
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocationSourceDefinition : Function2<Scope, ParametersHolder, CancelTip> {
    override fun invoke(scope: Scope, params: ParametersHolder): CancelTip =
            CancelTip(scope.get(), scope.get(), scope.get())
}
