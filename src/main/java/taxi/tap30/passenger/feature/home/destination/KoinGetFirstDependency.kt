package taxi.tap30.passenger.feature.home.destination

import app.util.deeplink.DeepLinkHandler
import q.d.c.k.Qualifier
import q.d.c.m.Scope

/**
 * Resolves a DeepLinkHandler from the scope on every call, passing qualifier and parameters
 * through unchanged.
 */
internal class KoinGetFirstDependency(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Nothing)?,
) : Function0<DeepLinkHandler> {
    override fun invoke(): DeepLinkHandler = scope.get(DeepLinkHandler::class, qualifier, parameters)
}
