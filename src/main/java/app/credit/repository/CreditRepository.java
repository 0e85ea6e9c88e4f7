package app.credit.repository;

import java.util.List;

import kotlin.coroutines.Continuation;

import taxi.tap30.passenger.domain.entity.CreditData;
import taxi.tap30.passenger.domain.entity.CreditHistory;

public interface CreditRepository {

    Object getUserCredit(Continuation<? super CreditData> continuation);

    /**
     * Paged by page index and page size, as in the adventure and ticket lists.
     */
    Object paginateCreditHistory(int page, int maxPerPage, Continuation<? super List<CreditHistory>> continuation);
}
