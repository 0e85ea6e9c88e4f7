package app.di.definitions

import app.navigation.RateNavigatorImpl
import app.resource.ids.RatingNavigator
import kotlin.jvm.functions.Function2
import q.d.c.j.DefinitionParameters
import q.d.c.m.Scope

/**
 * Creates a RateNavigatorImpl exposed as RatingNavigator. It has no dependencies, and the
 * parameters are ignored.
 */
object SimpleFactory : Function2<Scope, DefinitionParameters, RatingNavigator> {
    override fun invoke(scope: Scope, params: DefinitionParameters): RatingNavigator =

        RateNavigatorImpl()

}
