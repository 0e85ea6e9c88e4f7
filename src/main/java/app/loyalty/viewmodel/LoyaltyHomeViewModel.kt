/*
 * Loads the loyalty store categories and the loyalty FAQ from the repository on the IO dispatcher,
 * and publishes loading, success or failure as Resource values in two LiveData fields. Each load
 * sets its field to Idle while it runs, and that same mark turns away a second call until the
 * first one finishes.
 */
package app.loyalty.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import app.common.resource.Empty
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Resource
import app.common.resource.Success
import app.errors.ErrorParser
import app.livedata.single.SingleLiveEvent
import app.loyalty.LoyaltyRepository
import app.loyalty.model.Faq
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.datastore.StoreCategory

class LoyaltyHomeViewModel(
  private val loyaltyRepository: LoyaltyRepository,
  private val errorParser: ErrorParser,
  coroutineDispatcherProvider: DispatcherProvider
) : StateViewModel<LoyaltyHomeViewModel.InitialState>(InitialState(), coroutineDispatcherProvider) {

  class InitialState()

  init {
    getStoreItems()
    loadFAQ()
  }

  val categoriesList = SingleLiveEvent<Resource<List<StoreCategory>>>()
  /**
   * Starts as Empty so the first loadFAQ call passes the Idle guard.
   */
  val faqLiveData = MutableLiveData<Resource<List<Faq>>>().apply {
    value = Empty
  }

  fun getStoreItems() = launch {
    val currentList = categoriesList.value
    // Idle means a load is already running, so two quick calls start only one request.
    if (currentList == Idle)
      return@launch
    categoriesList.value = Idle

    val storeItemsResult = withContext(ioDispatcher()) {
      kotlin.runCatching {
        loyaltyRepository.getStoreItems()
      }
    }

    val exception = storeItemsResult.exceptionOrNull()
    if (exception == null) {
      val storeItems = storeItemsResult.getOrThrow()
      categoriesList.value = Success(storeItems)
    } else {
      // Unlike the FAQ failure, no parsed error is attached here.
      categoriesList.value = Failure(exception)
      exception.printStackTrace()
    }
  }

  fun loadFAQ() = launch {
    if (faqLiveData.value is Idle) {
      return@launch
    }

    faqLiveData.value = Idle

    val loyaltyFAQResult = withContext(ioDispatcher()) {
      kotlin.runCatching {
        loyaltyRepository.getLoyaltyFAQ()
      }
    }

    val exception = loyaltyFAQResult.exceptionOrNull()
    if (exception == null) {
      val loyaltyFAQ = loyaltyFAQResult.getOrThrow()
      withContext(uiDispatcher()) {
        faqLiveData.value = Success(loyaltyFAQ)
      }
    } else {
      exception.printStackTrace()
      // The parsed error goes with the exception so observers can show it.
      faqLiveData.value = Failure(exception, errorParser.parse(exception))
    }
  }

  /**
   * Starts a new load only when none is in progress, through the Idle guard in loadFAQ.
   */
  fun reloadFAQ() {
    loadFAQ()
  }
}
