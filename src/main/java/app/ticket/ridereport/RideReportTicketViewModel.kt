/*
 * Fetches the FAQ tree once the view model is created and publishes it as a Resource in State,
 * which starts as Empty. The repository call runs on the IO dispatcher inside runCatching, so a
 * thrown exception becomes a Failure with the parsed error instead of escaping the coroutine.
 */
package app.ticket.ridereport

import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import app.common.resource.Empty
import app.common.resource.Failure
import app.common.resource.Resource
import app.common.resource.Success
import app.credit.repository.TicketRepository
import app.errors.ErrorParser
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.domain.entity.FaqTree

class RideReportTicketViewModel(
  private val faqRepository: TicketRepository,
  private val errorParser: ErrorParser,
  coroutineDispatcherProvider: DispatcherProvider
) : StateViewModel<RideReportTicketViewModel.State>(
  State(), coroutineDispatcherProvider
) {

  override fun onCreate() {
    super.onCreate()
    getFaq()
  }

  /**
   * This sets no intermediate state, so on a repeated call the old value stays until the new
   * result replaces it.
   */
  fun getFaq() {
    launch {
      withContext(ioDispatcher()) { runCatching { faqRepository.getFaqTree() } }
        .onSuccess { faq ->
          applyState { copy(faq = Success(faq)) }
        }
        .onFailure { it.printStackTrace() }
        .onFailure { e -> applyState { copy(faq = Failure(e, errorParser.parse(e))) } }
    }
  }

  data class State(val faq: Resource<FaqTree> = Empty) {
  }
}
