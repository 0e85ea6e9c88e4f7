/*
 * Fetches one page of credit history at a time from CreditRepository, always asking for pages of
 * 10 items.
 */
package app.creditHistory;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.credit.repository.CreditRepository;
import taxi.tap30.passenger.domain.entity.CreditHistory;

public final class CreditHistoryPager {

    public final CreditRepository creditRepository;

    public final int pageSize;

    public CreditHistoryPager(CreditRepository creditRepository) {
        Intrinsics.checkNotNullParameter(creditRepository, "creditRepository");
        this.creditRepository = creditRepository;
        this.pageSize = 10;
    }

    /**
     * Follows Kotlin's suspend calling convention: the return value is either the page list or a
     * suspension marker, with the repository's result delivered through continuation.
     */
    public final Object execute(int page, Continuation<? super List<CreditHistory>> continuation) {
        return this.creditRepository.paginateCreditHistory(this.pageSize, page, continuation);
    }
}
