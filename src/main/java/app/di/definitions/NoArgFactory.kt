/*
 * Supplies the WorkManager WorkerFactory binding with a new AppWorkerFactory, built without
 * arguments. The scope and parameters are not read.
 */
package app.di.definitions

import app.injection.AppWorkerFactory
import androidx.work.WorkerFactory
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NoArgFactory : Function2<Scope, ParametersHolder, WorkerFactory> {
    override fun invoke(scope: Scope, params: ParametersHolder): WorkerFactory =

        AppWorkerFactory()

}
