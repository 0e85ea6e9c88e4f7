package app.di.definitions

import app.injection.AppWorkerFactory
import androidx.work.WorkerFactory
import kotlin.jvm.functions.Function2
import q.d.c.j.DefinitionParameters
import q.d.c.m.Scope

/**
 * Supplies a new AppWorkerFactory as b0 on every call; it reads neither the scope nor the
 * parameters.
 */
object NoArgFactory : Function2<Scope, DefinitionParameters, WorkerFactory> {
    override fun invoke(scope: Scope, params: DefinitionParameters): WorkerFactory =

        AppWorkerFactory()

}
