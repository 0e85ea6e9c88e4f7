/*
 * Creates a SafetyViewModel from two positional constructor arguments, each resolved from the
 * scope by the type its position declares. The caller's parameters are ignored, so they cannot
 * override either argument.
 */
package app.di.definitions

import app.resource.ids.SafetyViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PairDependencyFactory : Function2<Scope, ParametersHolder, SafetyViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SafetyViewModel =

        SafetyViewModel(
                scope.get(qualifier = null, parameters = null),
                scope.get(qualifier = null, parameters = null)
        )

}
