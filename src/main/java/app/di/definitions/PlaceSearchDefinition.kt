/*
 * Supplies LocaleActivityTracker through its no-argument constructor, so this definition touches
 * neither the scope nor the parameters and needs no other bindings.
 */
package app.di.definitions

import app.locale.LocaleActivityTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PlaceSearchDefinition : Function2<Scope, ParametersHolder, LocaleActivityTracker> {
    override fun invoke(scope: Scope, params: ParametersHolder): LocaleActivityTracker =
            LocaleActivityTracker()
}
