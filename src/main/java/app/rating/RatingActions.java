/*
 * Handles the three choices on the app-rating prompt by forwarding each to a use case, with no
 * state of its own. Rating the app and cancelling both record the rating status as false.
 * Remind-me-later instead clears the previous ride rating.
 */
package app.rating;

import kotlin.jvm.internal.Intrinsics;

import app.common.dispatch.DispatcherProvider;
import app.domain.interactor.ride.ClearRideRatingUseCase;
import app.domain.interactor.ride.SetAppRatingStatusUseCase;
import app.lifecycle.BaseViewModel;

public final class RatingActions extends BaseViewModel {
    public final SetAppRatingStatusUseCase setRatingStatus;
    public final ClearRideRatingUseCase clearPreviousRating;

    public RatingActions(SetAppRatingStatusUseCase setAppRatingStatus, ClearRideRatingUseCase clearPreviousRating, DispatcherProvider coroutineDispatcherProvider) {
        // Java requires the super call first, so BaseViewModel gets the dispatcher provider before
        // the null checks below run.
        super(coroutineDispatcherProvider);
        Intrinsics.checkNotNullParameter(setAppRatingStatus, "setAppRatingStatus");
        Intrinsics.checkNotNullParameter(clearPreviousRating, "clearPreviousRating");
        Intrinsics.checkNotNullParameter(coroutineDispatcherProvider, "coroutineDispatcherProvider");
        this.setRatingStatus = setAppRatingStatus;
        this.clearPreviousRating = clearPreviousRating;
    }

    public final void rateToApplicationAction() {
        this.setRatingStatus.execute(Boolean.FALSE);
    }

    public final void remindMeLaterAction() {
        // The clear use case is run with null as its input.
        this.clearPreviousRating.execute(null);
    }

    public final void cancelRatingAction() {
        // Passes the same false value as rateToApplicationAction.
        this.setRatingStatus.execute(Boolean.FALSE);
    }
}
