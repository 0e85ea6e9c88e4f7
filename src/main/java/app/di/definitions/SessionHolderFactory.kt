/*
 * Creates a TorvaVexNavigator with no dependencies; the scope and parameters are accepted only to
 * fit Koin's definition signature.
 */
package app.di.definitions

import app.resource.ids.TorvaVexNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SessionHolderFactory : ((Scope, ParametersHolder) -> TorvaVexNavigator) {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TorvaVexNavigator = TorvaVexNavigator()
}
