/*
 * Binds CrashReportStore to CrashReporter, which is built with a single dependency fetched from
 * the Koin scope by type; parameters are not consulted.
 */
package app.di.definitions

import app.crash.CrashReportStore
import app.crash.CrashReporter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TrackingSourceDefinition : Function2<Scope, ParametersHolder, CrashReportStore> {
    override fun invoke(scope: Scope, params: ParametersHolder): CrashReportStore {
        return CrashReporter(scope.get())
    }
}
