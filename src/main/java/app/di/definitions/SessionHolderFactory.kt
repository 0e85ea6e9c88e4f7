package app.di.definitions

import app.resource.ids.TorvaVexNavigator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SessionHolderFactory : ((Scope, DefinitionParameters) -> TorvaVexNavigator) {
    /**
     * Uses neither the scope nor the parameters, and each call returns a new navigator.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TorvaVexNavigator = TorvaVexNavigator()
}
