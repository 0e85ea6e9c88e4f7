package ride.pricing.notify;

import kotlin.coroutines.Continuation;

import app.ride.setting.pricechange.PriceChangeRequestDto;
import app.ride.setting.pricechange.PriceChangeResponseInfo;

public interface PriceChangeNotifier {
    /**
     * Suspending call; the response info arrives through the continuation.
     */
    Object notifyPriceChange(PriceChangeRequestDto priceChangeRequestDto, Continuation<? super PriceChangeResponseInfo> continuation);
}
