/*
 * Maps a resource of ticket screen state to a resource of just the ticket, keeping its kind: idle,
 * failure, success or empty. Only a success carries data, and its ticket is taken out of the
 * state. Any other Resource subtype throws NoWhenBranchMatchedException.
 */
package app.carpool.ticket;

import app.common.resource.Empty;
import app.common.resource.Failure;
import app.common.resource.Idle;
import app.common.resource.Resource;
import app.common.resource.Success;

import app.carpool.CarpoolTicket;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class LoadableCarpoolTicketKt {

    public static final Resource<CarpoolTicket> toLoadableCarpoolTicket(Resource<CarpoolTicketViewModel.CarpoolTicketState> $this$toLoadableCarpoolTicket) {
        Intrinsics.checkNotNullParameter($this$toLoadableCarpoolTicket, "$this$toLoadableCarpoolTicket");

        if ($this$toLoadableCarpoolTicket instanceof Idle) {
            return (Resource) Idle.INSTANCE;

        }

        if ($this$toLoadableCarpoolTicket instanceof Failure) {

            Failure failure = (Failure) $this$toLoadableCarpoolTicket;
            Throwable cause = failure.getThrowable();
            // Keeps the throwable, but the second constructor argument is null rather than copied
            // from the input failure.
            return new Failure<>(cause, null);

        }

        if ($this$toLoadableCarpoolTicket instanceof Success) {

            CarpoolTicket ticket = ((CarpoolTicketViewModel.CarpoolTicketState) ((Success) $this$toLoadableCarpoolTicket).getData()).getTicket();
            // A success whose state has a null ticket fails here with a NullPointerException
            // instead of yielding a success without a ticket.
            Intrinsics.checkNotNull(ticket);
            return new Success<>(ticket);

        }

        if ($this$toLoadableCarpoolTicket instanceof Empty) {
            return (Resource) Empty.INSTANCE;
        }

        throw new NoWhenBranchMatchedException();
    }

}
