package app.di.definitions

import app.injection.AppWorkerFactory
import e.c0.b0
import kotlin.jvm.functions.Function2
import q.d.c.j.DefinitionParameters
import q.d.c.m.Scope

/**
 * Supplies a new AppWorkerFactory as b0 on every call; it reads neither the scope nor the
 * parameters.
 */
object NoArgFactory : Function2<Scope, DefinitionParameters, b0> {
    override fun invoke(scope: Scope, params: DefinitionParameters): b0 =

        AppWorkerFactory()

}
