/*
 * Exposes the latest internet status as view state. onCreate starts a coroutine that collects the
 * repository's status flow on the IO dispatcher and copies each emitted value into State, so
 * internetState stays null until the first emission.
 */
package app.nointernet

import app.common.dispatch.DispatcherProvider
import app.credit.repository.AppConfigRepository
import app.lifecycle.BaseStateViewModel
import core.coroutine.CoroutineDispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.domain.entity.InternetStatus

class NoInternetViewModel(
	dispatcherProvider: DispatcherProvider = CoroutineDispatchers.coroutineDispatcherProvider(),
	private val appRepository: AppConfigRepository,
) : BaseStateViewModel<NoInternetViewModel.State>(NoInternetViewModel.State(null), dispatcherProvider) {

	data class State(val internetState: InternetStatus?)

	override fun onCreate() {
		super.onCreate()
		observeInternetChanges()
	}

	private fun observeInternetChanges() {
		launch {
			// Collection runs until the launching scope is cancelled, and applyState is called
			// from the IO dispatcher.
			withContext(ioDispatcher()) {
				appRepository.observeInternetChanged()
					.collect { internetStatus ->
						applyState {
							copy(internetState = internetStatus)
						}
					}
			}
		}
	}
}
