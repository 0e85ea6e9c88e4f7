/*
 * Hands out the favorite location suggestion stored in the repository at most once: each run
 * returns the current value and clears it, so a later run sees only what was stored after this
 * one.
 */
package app.torvavex.favorite;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.Coordinates;

import app.usecase.base.SuspendUseCase;
import app.credit.repository.FavoriteSuggestionRepository;

public final class FavoriteCoordinatesUseCase extends SuspendUseCase<Unit, Coordinates> {
    public final FavoriteSuggestionRepository sharedActivityRepository;

    public FavoriteCoordinatesUseCase(FavoriteSuggestionRepository sharedActivityRepository) {
        Intrinsics.checkNotNullParameter(sharedActivityRepository, "sharedActivityRepository");
        this.sharedActivityRepository = sharedActivityRepository;
    }

    // Reads the pending favorite suggestion once and clears it
    @Override
    public Object coroutine(Unit unit, Continuation<? super Coordinates> continuation) {
        Coordinates hasFavoriteSuggestion = this.sharedActivityRepository.hasFavoriteSuggestion();
        // Clearing must follow the read; reversing the two would return the already cleared value.
        this.sharedActivityRepository.clearFavoriteSuggestion();
        return hasFavoriteSuggestion;
    }
}
