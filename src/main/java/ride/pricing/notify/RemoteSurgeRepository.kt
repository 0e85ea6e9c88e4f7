/*
 * Implements PriceChangeNotifier by sending the request through PriceChangeApi and mapping the
 * response's data payload into a PriceChangeResponseInfo. Errors from the call are not caught here
 * and reach the caller.
 */
package ride.pricing.notify

import app.ride.setting.pricechange.PriceChangeApi
import app.ride.setting.pricechange.PriceChangeRequestDto
import app.ride.setting.pricechange.PriceChangeResponseInfo
import app.ride.setting.pricechange.PriceChangeMapperKt

class RemoteSurgeRepository(private val surgeApi: PriceChangeApi) :
    PriceChangeNotifier {

    override suspend fun notifyPriceChange(priceChangeRequestDto: PriceChangeRequestDto): PriceChangeResponseInfo {
        val data = surgeApi.priceChange(priceChangeRequestDto).data

        return PriceChangeMapperKt.toPriceChangeResponseInfo(data)
    }
}
