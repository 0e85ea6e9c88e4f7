/*
 * Publishes the latest ride receipt and the active rating's driver as LiveData for observers. init
 * launches two independent coroutines, and each copies every emission of its source flow into its
 * own MutableLiveData. Nothing is published until init is called. Each further call starts another
 * pair of collectors.
 */
package app.rating.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.dispatch.DispatcherProvider
import app.lifecycle.BaseViewModel
import app.rating.ActiveRatingSource
import app.ride.RideReceiptSource
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import taxi.tap30.passenger.domain.entity.Driver
import taxi.tap30.passenger.domain.entity.Receipt

class RideReceiptViewModel(
    private val rideReceiptDataStore: RideReceiptSource,
    private val rateDataStore: ActiveRatingSource,
    coroutineDispatcherProvider: DispatcherProvider
) : BaseViewModel(coroutineDispatcherProvider) {
    private val _receiptInfo = MutableLiveData<Receipt>()
    /**
     * Read-only view of the receipt; only this class writes through _receiptInfo.
     */
    val receiptInfo: LiveData<Receipt> = _receiptInfo

    private val _driverDetails = MutableLiveData<Driver>()
    val driverDetails: LiveData<Driver> = _driverDetails

    fun init() {
        launch {
            rideReceiptDataStore.getRideReceipt()
                    .collect {
                        _receiptInfo.value = it
                    }
        }

        launch {
            rateDataStore.ratingFlow()
                    .collect {
                        // Only the driver of each rating emission is kept; the rest of the emitted
                        // value is dropped.
                        _driverDetails.value = it.driver
                    }
        }
    }

}
