package app.ride.usecase;

import app.credit.repository.RideRepository;

import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import taxi.tap30.passenger.domain.entity.RatingQuestion;
import taxi.tap30.passenger.domain.entity.RatingReason;
import taxi.tap30.passenger.domain.entity.RideId;

/**
 * Thin wrapper around the ride repository.
 */
public final class GetRatingQuestionsUseCase {
    public final RideRepository rideRepository;

    public GetRatingQuestionsUseCase(@NotNull RideRepository rideRepository) {
        Intrinsics.checkNotNullParameter(rideRepository, "rideRepository");
        this.rideRepository = rideRepository;
    }

    /**
     * The first list of the pair holds the questions and the second holds the reasons, both for
     * the given ride.
     */
    @Nullable
    public final Object execute_Bq6genY(@NotNull String rideId, @NotNull Continuation<? super Pair<? extends List<RatingQuestion>, ? extends List<RatingReason>>> continuation) {
        return this.rideRepository.getRatingQuestionsAndReasons(RideId.box_impl(rideId), continuation);
    }
}
