package app.di.definitions

import app.prilera.PublishSharePrileRaSettingStore
import app.prilera.SharePrileRaSettingStore
import kotlin.jvm.functions.Function2
import q.d.c.j.DefinitionParameters
import q.d.c.m.Scope

/**
 * Callers receive the store only as SharePrileRaSettingStore.
 * PublishSharePrileRaSettingStore takes no constructor arguments, and the parameters are
 * ignored.
 */
object BasicComponentFactory : Function2<Scope, DefinitionParameters, SharePrileRaSettingStore> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SharePrileRaSettingStore =

        PublishSharePrileRaSettingStore()

}
