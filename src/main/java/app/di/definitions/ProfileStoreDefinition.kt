/*
 * Binds ScreenNavigator to a fresh DeepLinkNavigator built without arguments, so anyone resolving
 * ScreenNavigator gets that implementation with no scope lookups.
 */
package app.di.definitions

import app.deeplink.DeepLinkNavigator
import app.loyalty.model.ScreenNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileStoreDefinition : Function2<Scope, ParametersHolder, ScreenNavigator> {
    override fun invoke(scope: Scope, params: ParametersHolder): ScreenNavigator =
            DeepLinkNavigator()
}
