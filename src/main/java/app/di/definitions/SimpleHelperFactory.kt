/*
 * Supplies LoyaltyBannerStore with a new LoyaltyClubBannerHolder on each call, built without
 * dependencies. Neither the scope nor the caller's parameters are read.
 */
package app.di.definitions

import app.data.repository.LoyaltyClubBannerHolder
import app.datastore.home.LoyaltyBannerStore
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SimpleHelperFactory : Function2<Scope, ParametersHolder, LoyaltyBannerStore> {
    override fun invoke(scope: Scope, params: ParametersHolder): LoyaltyBannerStore =

        LoyaltyClubBannerHolder()

}
