package app.usecase.ticket;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.credit.repository.TicketRepository;

import taxi.tap30.passenger.domain.entity.Ticket;

public final class GetTicketsUseCase {

  public final TicketRepository repository;

  public GetTicketsUseCase(TicketRepository repository) {
    Intrinsics.checkNotNullParameter(repository, "repository");
    this.repository = repository;
  }

  public final Object getTickets(int page, Continuation<? super List<Ticket>> continuation) {
    // Page size is fixed at 10 tickets. Callers choose only the page index, which is passed
    // through unchanged.
    return this.repository.getTickets(page, 10, continuation);
  }
}
