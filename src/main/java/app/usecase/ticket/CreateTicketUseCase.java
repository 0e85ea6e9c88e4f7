package app.usecase.ticket;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import app.credit.repository.TicketRepository;

import taxi.tap30.passenger.domain.entity.NewTicket;

/**
 * Interactor for creating a ticket
 */
public final class CreateTicketUseCase {

  public final TicketRepository faqRepository;

  public CreateTicketUseCase(
    TicketRepository faqRepository) {

    Intrinsics.checkNotNullParameter(faqRepository, "faqRepository");
    this.faqRepository = faqRepository;
  }

  /**
   * Creates a ticket
   */
  public final Object create(NewTicket newTicket, Continuation<? super Unit> continuation) {
    // When the repository suspends, it returns COROUTINE_SUSPENDED. That marker must be passed up
    // unchanged so the caller's continuation resumes later. Any other result means completion,
    // reported as Unit.
    Object complete = faqRepository.createTicket(newTicket, continuation);
    if (complete == IntrinsicsKt.getCOROUTINE_SUSPENDED())
      return complete;
    return Unit.INSTANCE;
  }
}
