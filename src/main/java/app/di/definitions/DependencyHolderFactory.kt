package app.di.definitions

import app.loyalty.model.ActivityDestinationNavigator
import app.navigation.DeepLinkNavigatorImpl
import kotlin.jvm.functions.Function2
import q.d.c.j.DefinitionParameters
import q.d.c.m.Scope

/**
 * Exposes DeepLinkNavigatorImpl as ActivityDestinationNavigator. Its payment result handler must
 * be registered unqualified in the scope.
 */
object DependencyHolderFactory : Function2<Scope, DefinitionParameters, ActivityDestinationNavigator> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ActivityDestinationNavigator =

        DeepLinkNavigatorImpl(
                paymentResultHandler = scope.get(qualifier = null, parameters = null)
        )

}
