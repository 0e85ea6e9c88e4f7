package app.di.definitions

import app.navigation.RideNavigatorImpl
import app.resource.ids.DriverSearchNavigator
import kotlin.jvm.functions.Function2
import q.d.c.j.DefinitionParameters
import q.d.c.m.Scope

/**
 * Creates a RideNavigatorImpl exposed as DriverSearchNavigator. It has no dependencies, and the
 * parameters are ignored.
 */
object BaseFactory : Function2<Scope, DefinitionParameters, DriverSearchNavigator> {
    override fun invoke(scope: Scope, params: DefinitionParameters): DriverSearchNavigator =

        RideNavigatorImpl()

}
