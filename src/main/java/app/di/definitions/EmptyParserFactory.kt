package app.di.definitions

import app.datastore.loyalty.LoyaltyStoreImpl
import app.datastore.ride.LoyaltyStore
import kotlin.jvm.functions.Function2
import q.d.c.j.DefinitionParameters
import q.d.c.m.Scope

/**
 * Exposes LoyaltyStoreImpl only through the LoyaltyStore type. It is built empty, and the
 * parameters are ignored.
 */
object EmptyParserFactory : Function2<Scope, DefinitionParameters, LoyaltyStore> {
    override fun invoke(scope: Scope, params: DefinitionParameters): LoyaltyStore =

        LoyaltyStoreImpl()

}
