/*
 * Creates a SosDataUseCase whose one constructor argument is resolved from the scope by type.
 * Creation throws if that type has no definition, and the caller's parameters are ignored.
 */
package app.di.definitions

import app.sos.SosDataUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WrapperFactory : Function2<Scope, ParametersHolder, SosDataUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): SosDataUseCase =

        SosDataUseCase(
                scope.get(qualifier = null, parameters = null)
        )

}
