package app.di.definitions

import app.navigation.DefaultAppNavigator
import app.resource.ids.Navigator2
import kotlin.jvm.functions.Function2
import q.d.c.j.DefinitionParameters
import q.d.c.m.Scope

/**
 * Creates a DefaultAppNavigator exposed as Navigator2. It has no dependencies, and the parameters
 * are ignored.
 */
object NullPlaceholderFactory : Function2<Scope, DefinitionParameters, Navigator2> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Navigator2 =

        DefaultAppNavigator()

}
