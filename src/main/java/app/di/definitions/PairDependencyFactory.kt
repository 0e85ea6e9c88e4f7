package app.di.definitions

import app.resource.ids.SafetyViewModel
import kotlin.jvm.functions.Function2
import q.d.c.j.DefinitionParameters
import q.d.c.m.Scope

/**
 * Both constructor arguments are resolved by type from the scope, without qualifiers. Call-site
 * parameters are ignored.
 */
object PairDependencyFactory : Function2<Scope, DefinitionParameters, SafetyViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SafetyViewModel =

        SafetyViewModel(
                rideRepository = scope.get(qualifier = null, parameters = null),
                dispatcherProvider = scope.get(qualifier = null, parameters = null)
        )

}
