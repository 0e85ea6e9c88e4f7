package ride.pricing.notify

import app.ride.setting.pricechange.PriceChangeRequestDto
import app.ride.setting.pricechange.PriceChangeResponseInfo

interface PriceChangeNotifier {
    /**
     * Suspending call; resumes with the response info.
     */
    suspend fun notifyPriceChange(priceChangeRequestDto: PriceChangeRequestDto): PriceChangeResponseInfo
}
