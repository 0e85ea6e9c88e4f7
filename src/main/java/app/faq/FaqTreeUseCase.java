/*
 * Suspending pass-through that returns the FAQ tree from the ticket repository. The continuation
 * is forwarded unchanged, so the returned value may be the suspension marker rather than a
 * FaqTree.
 */
package app.faq;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.FaqTree;

import app.credit.repository.TicketRepository;

public final class FaqTreeUseCase {

    public final TicketRepository faqRepository;

    public FaqTreeUseCase(TicketRepository faqRepository) {
        Intrinsics.checkNotNullParameter(faqRepository, "faqRepository");
        this.faqRepository = faqRepository;
    }

    public final Object getFaqTree(Continuation<? super FaqTree> continuation) {
        return faqRepository.getFaqTree(continuation);
    }
}
