/*
 * Adapts the passenger prebooking domain calls to PrebookApi. Each method builds a request DTO
 * from domain entities using the mapper functions and awaits the suspend API call. It then unwraps
 * the response's data field and maps the payload back into domain types. The class keeps no state
 * beyond the injected API, so its methods can be called in any order.
 */
package app.data.repository

import app.credit.repository.PreBookRepository
import app.mapper.mapToEstimatedPrice
import app.mapper.mapToLocationDto
import app.mapper.mapToPlaceDto
import app.mapper.toPreBook
import taxi.tap30.api.EstimatePrebookPriceRequestDto
import taxi.tap30.api.PreBookRequestDto
import taxi.tap30.api.PrebookApi
import taxi.tap30.passenger.domain.entity.EstimatedPrice
import taxi.tap30.passenger.domain.entity.PreBook
import taxi.tap30.passenger.domain.entity.PreBookEstimatePriceData
import taxi.tap30.passenger.domain.entity.SubmitPreBook

class PreBookRepositoryImpl(
  val bookingApi: PrebookApi,
) : PreBookRepository {

  override suspend fun cancelPreBook(prebookId: String) {
    bookingApi.cancelPreBook(prebookId)
  }

  override suspend fun estimatePrice(preBookEstimatePriceData: PreBookEstimatePriceData): EstimatedPrice {
    // Only the location of the origin and of each destination is sent, in the destinations'
    // original order, and reservedTime goes as its timeMillis value.
    val request = EstimatePrebookPriceRequestDto(
      origin = mapToLocationDto(preBookEstimatePriceData.origin.location),
      destinations = preBookEstimatePriceData.destinations.map { mapToLocationDto(it.location) },
      reservedTime = preBookEstimatePriceData.reservedTime.timeMillis,
      serviceKey = preBookEstimatePriceData.serviceKey,
      numberOfPassenger = preBookEstimatePriceData.numberOfPassenger,
    )
    return bookingApi.estimatePrice(request).data.estimatedPrice.mapToEstimatedPrice()
  }

  override suspend fun getPreBooks(): List<PreBook> {
    return bookingApi.getPreBooks().data.preBookingsDto.map {
      it.toPreBook()
    }
  }

  /**
   * The result is a list rather than a single PreBook: every entry in preBookingsDto for this id
   * is mapped, so it may be empty or hold several.
   */
  override suspend fun getPrebookById(prebookId: String): List<PreBook> {
    return bookingApi.getPrebookById(prebookId).data.preBookingsDto.map {
      it.toPreBook()
    }
  }

  override suspend fun submitPreBook(submitPreBook: SubmitPreBook): PreBook {
    // Unlike estimatePrice, whole places go through mapToPlaceDto and reservedTime is passed
    // unchanged rather than converted to millis.
    val request = PreBookRequestDto(
      origin = mapToPlaceDto(submitPreBook.origin),
      destinations = submitPreBook.destinations.map { mapToPlaceDto(it) },
      serviceKey = submitPreBook.serviceKey,
      reservedTime = submitPreBook.reservedTime,
      numberOfPassenger = submitPreBook.numberOfPassenger,
    )
    return bookingApi.submitPreBook(request).data.preBookDto.toPreBook()
  }
}
