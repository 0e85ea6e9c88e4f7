/*
 * Looks up DeepLinkHandler in the given Koin scope on each call, passing the optional qualifier
 * and parameters through unchanged.
 */
package taxi.tap30.passenger.feature.home.destination

import app.util.deeplink.DeepLinkHandler
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class KoinGetFirstDependency(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Nothing)?,
) : Function0<DeepLinkHandler> {
    override fun invoke(): DeepLinkHandler = scope.get(DeepLinkHandler::class, qualifier, parameters)
}
