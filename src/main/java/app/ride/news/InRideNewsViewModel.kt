/*
 * Keeps the in-ride news list as a Resource in view state and fetches it when the view model is
 * created and on each later fetchNews call. A fetch sets Loading, runs the use case on the IO
 * dispatcher inside runCatching, then writes Success with the list or Failure with the parsed
 * error back into state.
 */
package app.ride.news

import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import app.common.resource.Empty
import app.common.resource.Failure
import app.shared.common.resource.Loading
import app.common.resource.Resource
import app.common.resource.Success
import app.errors.ErrorParser
import app.usecase.news.GetNewsUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.domain.entity.InRideNews

class InRideNewsViewModel(
    private val getInRideNews: GetNewsUseCase,
    private val errorParser: ErrorParser,
    coroutineDispatcherProvider: DispatcherProvider
) : StateViewModel<InRideNewsViewModel.State>(InRideNewsViewModel.State(), coroutineDispatcherProvider) {

    override fun onCreate() {
        super.onCreate()
        fetchNews()
    }

    fun fetchNews() {
        // A request is already in flight
        if (currentState.inRideNews is Loading) return
        // Setting Loading before launching makes the guard above reject repeated calls until this
        // fetch finishes.
        applyState { copy(inRideNews = Loading) }
        launch {
            withContext(ioDispatcher()) {
                runCatching { getInRideNews.execute() }
            }.onSuccess { single ->
                applyState { copy(inRideNews = Success(single)) }
            }.onFailure { e ->
                e.printStackTrace()
                applyState { copy(inRideNews = Failure(e, errorParser.parse(e))) }
            }
        }
    }

    data class State(
        val inRideNews: Resource<List<InRideNews>> = Empty
    )
}
