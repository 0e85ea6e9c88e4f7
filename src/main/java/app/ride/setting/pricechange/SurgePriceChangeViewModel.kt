/*
 * Sends a surge price-change notification and exposes its outcome as state for a button.
 * priceChangeNotifyRequested resets the button resource to Idle, maps the request info to a DTO,
 * calls the notifier on the IO dispatcher, then stores Success holding the response or Failure
 * holding the throwable and its parsed title.
 */
package app.ride.setting.pricechange

import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Resource
import app.common.resource.Success
import app.errors.ErrorParser
import ride.pricing.notify.PriceChangeNotifier
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SurgePriceChangeViewModel(
    private val surgeRepository: PriceChangeNotifier,
    private val errorParser: ErrorParser,
    val coroutineDispatcherProvider: DispatcherProvider
) : StateViewModel<SurgePriceChangeViewModel.SurgePriceChangeState>(
    SurgePriceChangeState(),
    coroutineDispatcherProvider
) {

    fun priceChangeNotifyRequested(surgePriceChangeRequestInfo: SurgePriceChangeRequestInfo) {
        // Each call launches its own coroutine and nothing cancels earlier ones, so overlapping
        // calls may finish in either order, and whichever finishes last sets the state.
        launch {
            // Replaces any result from a previous request before the new call starts.
            applyState {
                copy(
                    notifyPriceChangeButtonState = Idle
                )
            }
            // Exceptions from the DTO mapping or from the network call both land in onFailure, not
            // in the coroutine.
            runCatching {
                withContext(ioDispatcher()) {
                    surgeRepository.notifyPriceChange(
                        PriceChangeMapperKt.toPriceChangeRequestDto(surgePriceChangeRequestInfo)
                    )
                }

            }.onSuccess { response ->
                applyState {
                    copy(
                        notifyPriceChangeButtonState = Success(
                            data = response
                        )
                    )
                }
            }.onFailure { t ->
                applyState {
                    copy(
                        notifyPriceChangeButtonState = Failure(
                            throwable = t,
                            title = errorParser.parse(t)
                        )
                    )
                }
            }
        }
    }

    /**
     * The resource is null until the first request, which sets it to Idle.
     */
    data class SurgePriceChangeState(
        val notifyPriceChangeButtonState: Resource<PriceChangeResponseInfo>? = null
    )
}
