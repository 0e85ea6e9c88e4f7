package app.di.definitions

import app.sos.SosDataUseCase
import kotlin.jvm.functions.Function2
import q.d.c.j.DefinitionParameters
import q.d.c.m.Scope

/**
 * The data source is resolved by type from the scope with no qualifier. Call-site parameters are
 * not used.
 */
object WrapperFactory : Function2<Scope, DefinitionParameters, SosDataUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SosDataUseCase =

        SosDataUseCase(
                sosDataSource = scope.get(qualifier = null, parameters = null)
        )

}
