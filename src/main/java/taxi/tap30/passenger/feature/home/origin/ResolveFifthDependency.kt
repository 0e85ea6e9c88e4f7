/*
 * Resolves a DeepLinkHandler from the held Koin scope on each call, using the stored qualifier and
 * parameters.
 */
package taxi.tap30.passenger.feature.home.origin

import app.util.deeplink.DeepLinkHandler
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class ResolveFifthDependency(
        internal val scope: Scope,
        internal val qualifier: Qualifier?,
        internal val parameters: ParametersDefinition?
) : () -> DeepLinkHandler {
    override fun invoke() = scope.get<DeepLinkHandler>(qualifier, parameters)
}
