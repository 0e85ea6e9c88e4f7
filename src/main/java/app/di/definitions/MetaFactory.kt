package app.di.definitions

import app.deeplink3.DeepLinkResolver
import app.util.deeplink.DeepLinkHandler
import kotlin.jvm.functions.Function2
import q.d.c.j.DefinitionParameters
import q.d.c.m.Scope

/**
 * Creates a DeepLinkResolver exposed as DeepLinkHandler, with no dependencies and no use of
 * parameters.
 */
object MetaFactory : Function2<Scope, DefinitionParameters, DeepLinkHandler> {
    override fun invoke(scope: Scope, params: DefinitionParameters): DeepLinkHandler =

        DeepLinkResolver()

}
