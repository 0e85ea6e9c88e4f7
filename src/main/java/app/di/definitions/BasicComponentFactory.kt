package app.di.definitions

import app.prilera.PublishSharePrileRaSettingStore
import app.prilera.SharePrileRaSettingStore
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Callers receive the store only as SharePrileRaSettingStore.
 * PublishSharePrileRaSettingStore takes no constructor arguments, and the parameters are
 * ignored.
 */
object BasicComponentFactory : Function2<Scope, ParametersHolder, SharePrileRaSettingStore> {
    override fun invoke(scope: Scope, params: ParametersHolder): SharePrileRaSettingStore =

        PublishSharePrileRaSettingStore()

}
