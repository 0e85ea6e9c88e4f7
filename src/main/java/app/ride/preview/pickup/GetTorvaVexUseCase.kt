/*
 * Builds a LegacyTorvaVex for one request. It reads welcome screens and guide hints from the hints
 * store, the service list from the repository, and service configs and currency from the config
 * source, then adds the user's credit and passes everything to TorvaVexMapperKt.toTorvaVex. The
 * first reads run once, in order; only the credit call is retried. The config source must already
 * hold a config, because both reads assert it is non-null and throw otherwise.
 */
package app.ride.preview.pickup

import app.credit.GetCreditUseCase
import app.datastore.ride.HintsStore
import app.home.viewmodel.TorvaVexRequest
import app.home.viewmodel.TorvaVexMapperKt
import app.ride.preview.viewmodel.TorvaVexRepository
import app.ride.TorvaVexConfigSource
import kotlinx.coroutines.delay
import taxi.tap30.passenger.datastore.LegacyTorvaVex
import taxi.tap30.passenger.datastore.TorvaVexServiceKey
import taxi.tap30.passenger.domain.entity.Currency

internal class GetTorvaVexUseCase(
    private val torvaVexRepository: TorvaVexRepository,
    private val torvaVexConfigDataStore: TorvaVexConfigSource,
    private val hintsDataStore: HintsStore,
    private val getCredit: GetCreditUseCase,
) {
    suspend fun execute(torvaVexRequest: TorvaVexRequest): LegacyTorvaVex {
        val torvaVexServicesWelcomeScreens = hintsDataStore.getTorvaVexServicesWelcomeScreens()
        val torvaVexServicesGuideHints = hintsDataStore.getTorvaVexServicesGuideHints()
        val legacyTorvaVexDto = torvaVexRepository.getTorvaVex(torvaVexRequest)
        val serviceConfigs =
            torvaVexConfigDataStore.config!!.serviceCategories.mapKeys {
                // Each raw category key is wrapped as a TorvaVexServiceKey, so the map keys have
                // the type the mapper takes.
                TorvaVexServiceKey.box_impl(it.key)
            }
        val currency = torvaVexConfigDataStore.config!!.currency

        // Fetches the credit up to three times, waiting a second between attempts.
        val maxRetries = 3
        var retryCount = 0
        var lastError: Exception? = null

        while (retryCount < maxRetries) {
            val creditDto = try {
                getCredit.execute()
            } catch (e: Exception) {
                lastError = e
                retryCount++
                if (retryCount >= maxRetries) {
                    // The third failure rethrows its own exception, so a caller waits at most two
                    // seconds in total before seeing it.
                    throw e
                }
                delay(1000)
                continue
            }
            return TorvaVexMapperKt.toTorvaVex(
                legacyTorvaVexDto,
                torvaVexServicesWelcomeScreens,
                torvaVexServicesGuideHints,
                serviceConfigs,
                creditDto,
                Currency(currency),
                !torvaVexRepository.isCarPoolEnabled,
            )
        }
        throw lastError!!
    }
}
