/*
 * Creates a CrashHandler whose single constructor argument is resolved from the scope by type.
 * Creation throws if Koin has no matching definition, and the parameters are ignored.
 */
package app.di.definitions

import app.crash.CrashHandler
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleDependencyFactory : Function2<Scope, ParametersHolder, CrashHandler> {
    override fun invoke(scope: Scope, params: ParametersHolder): CrashHandler =

        CrashHandler(
                scope.get(qualifier = null, parameters = null)
        )

}
