package app.di.definitions

import app.resource.ids.LoggedInViewModel
import kotlin.jvm.functions.Function2
import q.d.c.j.DefinitionParameters
import q.d.c.m.Scope

/**
 * Builds LoggedInViewModel for ModuleRegistrar. It resolves four dependencies by type from the
 * scope.
 */
object SessionDefinition : Function2<Scope, DefinitionParameters, LoggedInViewModel> {
    /**
     * All four lookups have null qualifiers and null parameters, so each dependency must be
     * registered unqualified and must not need parameters.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): LoggedInViewModel =

        LoggedInViewModel(
                nextStepProvider = scope.get(qualifier = null, parameters = null),
                provider = scope.get(qualifier = null, parameters = null),
                userStatusSource = scope.get(qualifier = null, parameters = null),
                logoutUseCase = scope.get(qualifier = null, parameters = null)
        )

}
