package app.ride.tip;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import taxi.tap30.passenger.domain.entity.SubmitTip;
import taxi.tap30.passenger.domain.entity.Tip;
import taxi.tap30.passenger.feature.ride.SubmittedTipResponse;

/**
 * Maps tip calls to domain types by ride id. Submitting still resolves to the transport type
 * SubmittedTipResponse.
 */
public interface TipRepository {
    @Nullable
    Object cancelTip_Bq6genY(@NotNull String rideId, @NotNull Continuation<? super Tip> continuation);

    @Nullable
    Object getTip_Bq6genY(@NotNull String rideId, @NotNull Continuation<? super Tip> continuation);

    @Nullable
    Object submitTip(@NotNull SubmitTip submitTip, @NotNull Continuation<? super SubmittedTipResponse> continuation);
}
