/*
 * Satisfies requests for the datastore LoyaltyStore interface with the loyalty package's
 * LoyaltyStore class. The class is imported under an alias because both types share one name.
 */
package app.di.definitions

import app.loyalty.store.LoyaltyStore as LoyaltyStoreImpl
import app.datastore.ride.LoyaltyStore
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmptyParserFactory : Function2<Scope, ParametersHolder, LoyaltyStore> {
    override fun invoke(scope: Scope, params: ParametersHolder): LoyaltyStore =

        LoyaltyStoreImpl()

}
