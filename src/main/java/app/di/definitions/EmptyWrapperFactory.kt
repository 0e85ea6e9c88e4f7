package app.di.definitions

import app.navigation.RideLauncher
import app.resource.ids.RideNavigator
import kotlin.jvm.functions.Function2
import q.d.c.j.DefinitionParameters
import q.d.c.m.Scope

/**
 * Creates a RideLauncher exposed as RideNavigator. It has no dependencies, and the parameters are
 * ignored.
 */
object EmptyWrapperFactory : Function2<Scope, DefinitionParameters, RideNavigator> {
    override fun invoke(scope: Scope, params: DefinitionParameters): RideNavigator =

        RideLauncher()

}
