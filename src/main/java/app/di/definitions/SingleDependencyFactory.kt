package app.di.definitions

import app.crash2.CrashReporter2
import kotlin.jvm.functions.Function2
import q.d.c.j.DefinitionParameters
import q.d.c.m.Scope

/**
 * The store argument is resolved by type with no qualifier, so exactly that unqualified binding
 * must exist.
 */
object SingleDependencyFactory : Function2<Scope, DefinitionParameters, CrashReporter2> {
    override fun invoke(scope: Scope, params: DefinitionParameters): CrashReporter2 =

        CrashReporter2(
                store = scope.get(qualifier = null, parameters = null)
        )

}
