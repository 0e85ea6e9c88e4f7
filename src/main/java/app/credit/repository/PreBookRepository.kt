/*
 * Suspending calls to cancel, price, list, look up and submit prebooked rides; submitting returns
 * the resulting PreBook.
 */
package app.credit.repository

import taxi.tap30.passenger.domain.entity.EstimatedPrice
import taxi.tap30.passenger.domain.entity.PreBook
import taxi.tap30.passenger.domain.entity.PreBookEstimatePriceData
import taxi.tap30.passenger.domain.entity.SubmitPreBook

interface PreBookRepository {
    suspend fun cancelPreBook(preBookId: String)

    suspend fun estimatePrice(preBookEstimatePriceData: PreBookEstimatePriceData): EstimatedPrice

    suspend fun getPreBooks(): List<PreBook>

    /**
     * Takes a ride id, yet returns a list of prebooks rather than one.
     */
    suspend fun getPrebookById(rideId: String): List<PreBook>

    suspend fun submitPreBook(submitPreBook: SubmitPreBook): PreBook
}
