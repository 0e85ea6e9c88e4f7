/*
 * Returns a new DeepLinkResolver as the DeepLinkHandler on each call. The resolver takes no
 * constructor arguments, and the parameters are ignored.
 */
package app.di.definitions

import app.deeplink.DeepLinkResolver
import app.util.deeplink.DeepLinkHandler
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MetaFactory : Function2<Scope, ParametersHolder, DeepLinkHandler> {
    override fun invoke(scope: Scope, params: ParametersHolder): DeepLinkHandler =

        DeepLinkResolver()

}
