package app.di.definitions

import app.data.repository.LoyaltyClubBannerHolder
import app.datastore.home.LoyaltyBannerStore
import kotlin.jvm.functions.Function2
import q.d.c.j.DefinitionParameters
import q.d.c.m.Scope

/**
 * Exposes LoyaltyClubBannerHolder as LoyaltyBannerStore. It takes no arguments, and the parameters
 * are ignored.
 */
object SimpleHelperFactory : Function2<Scope, DefinitionParameters, LoyaltyBannerStore> {
    override fun invoke(scope: Scope, params: DefinitionParameters): LoyaltyBannerStore =

        LoyaltyClubBannerHolder()

}
