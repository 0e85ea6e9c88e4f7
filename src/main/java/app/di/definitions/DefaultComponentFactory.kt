package app.di.definitions

import app.navigation.FragmentNavigatorImpl
import app.resource.ids.FragmentNavigator
import kotlin.jvm.functions.Function2
import q.d.c.j.DefinitionParameters
import q.d.c.m.Scope

/**
 * Binds FragmentNavigatorImpl behind the FragmentNavigator type. It needs no dependencies and
 * ignores the parameters.
 */
object DefaultComponentFactory : Function2<Scope, DefinitionParameters, FragmentNavigator> {
    override fun invoke(scope: Scope, params: DefinitionParameters): FragmentNavigator =

        FragmentNavigatorImpl()

}
