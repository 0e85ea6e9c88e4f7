package app.credit.repository;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import taxi.tap30.passenger.domain.entity.EstimatedPrice;
import taxi.tap30.passenger.domain.entity.PreBook;
import taxi.tap30.passenger.domain.entity.PreBookEstimatePriceData;
import taxi.tap30.passenger.domain.entity.SubmitPreBook;

public interface PreBookRepository {
    Object cancelPreBook(String preBookId, Continuation<? super Unit> continuation);

    Object estimatePrice(PreBookEstimatePriceData preBookEstimatePriceData, Continuation<? super EstimatedPrice> continuation);

    Object getPreBooks(Continuation<? super List<PreBook>> continuation);

    /**
     * A lookup by id still yields a list, so callers must handle an empty list or several entries.
     */
    Object getPrebookById(String rideId, Continuation<? super List<PreBook>> continuation);

    /**
     * Submitting returns the created PreBook, while cancelPreBook completes with Unit only.
     */
    Object submitPreBook(SubmitPreBook submitPreBook, Continuation<? super PreBook> continuation);
}
