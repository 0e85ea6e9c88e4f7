/*
 * Looks up AppConfigRepository in the given Koin scope on each call, passing the optional
 * qualifier and parameters through unchanged.
 */
package taxi.tap30.passenger.feature.home.destination

import app.credit.repository.AppConfigRepository
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class KoinGetSecondDependency(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Nothing)?,
) : Function0<AppConfigRepository> {
    override fun invoke(): AppConfigRepository = scope.get(AppConfigRepository::class, qualifier, parameters)
}
